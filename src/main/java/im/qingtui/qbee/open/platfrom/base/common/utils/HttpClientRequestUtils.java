/*
 * Sends requests to the open platform and reads their JSON replies. getBaseHttpVO joins the
 * open.platform.domain system property with a path and parameters, sends the token as a header and
 * parses the body into BaseHttpVO. getRequest fixes the method to GET, and converterToData then
 * turns a successful reply's data into the wanted type.
 */
package im.qingtui.qbee.open.platfrom.base.common.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;

import im.qingtui.qbee.open.platfrom.base.model.enums.HttpRequestTypeEnum;
import im.qingtui.qbee.open.platfrom.base.model.vo.base.BaseHttpVO;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * HTTP请求工具
 */
public class HttpClientRequestUtils {

    /**
     * 请求开放平台：字符串参数填入路径，其他参数的非空属性作为查询参数
     */
    public static BaseHttpVO getBaseHttpVO(HttpRequestTypeEnum type, String url, String token, Object param) {
        // The domain property must be set before any call; a null value makes this constructor
        // throw NullPointerException.
        StringBuilder address = new StringBuilder(System.getProperty("open.platform.domain"));
        try {
            if (param instanceof String) {
                // A String param fills the %s of the path, e.g. "/schedule/workgroup/current/%s"
                // with "e4" gives "/schedule/workgroup/current/e4"; no query string is added.
                address.append(String.format(url, URLEncoder.encode((String) param, "UTF-8")));
            } else {
                address.append(url).append('?');
                // Other params pass through JSON, so each non-null property becomes key=value&,
                // since fastjson leaves nulls out by default.
                for (Map.Entry<String, Object> entry : JSON.parseObject(JSON.toJSONString(param)).entrySet()) {
                    address.append(entry.getKey()).append('=')
                            .append(URLEncoder.encode(entry.getValue().toString(), "UTF-8")).append('&');
                }
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(address.toString()).openConnection();
            connection.setRequestMethod(type.name());
            connection.setRequestProperty("token", token);
            // getInputStream throws on HTTP error statuses, which reach callers as
            // UncheckedIOException.
            return JSON.parseObject(connection.getInputStream(), BaseHttpVO.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * GET请求
     */
    public static BaseHttpVO getRequest(String url, String token, Object param) {
        return getBaseHttpVO(HttpRequestTypeEnum.GET, url, token, param);
    }

    /**
     * 成功时转换数据，失败时返回null
     */
    public static <T> T converterToData(BaseHttpVO baseHttpVO, TypeReference<T> type) {
        // Any nonzero code yields null rather than an exception.
        return baseHttpVO.getCode() == 0 ? JSON.parseObject(baseHttpVO.getDataJson().toString(), type) : null;
    }
}
