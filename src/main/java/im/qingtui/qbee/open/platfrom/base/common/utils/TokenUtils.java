/*
 * Gets an access token from the open platform. It sends appId and appSecret from system properties
 * to GET /token with a null token and returns the token field of the reply's data. A nonzero code
 * throws IllegalRequestException holding the whole reply. Nothing is cached, so each call makes a
 * new request.
 */
package im.qingtui.qbee.open.platfrom.base.common.utils;

import im.qingtui.qbee.open.platfrom.base.common.exception.IllegalRequestException;
import im.qingtui.qbee.open.platfrom.base.model.vo.base.BaseHttpVO;
import im.qingtui.qbee.open.platfrom.base.model.vo.base.BaseResult;

import java.util.HashMap;
import java.util.Map;

/**
 * token工具
 */
public class TokenUtils {

    /**
     * 每次调用获取新的token
     */
    public static String getToken() {
        Map<String, String> param = new HashMap<>();
        param.put("appId", System.getProperty("open.platform.appId"));
        param.put("appSecret", System.getProperty("open.platform.appSecret"));
        BaseHttpVO baseHttpVO = HttpClientRequestUtils.getRequest("/token", null, param);
        if (baseHttpVO.getCode() != 0) {
            throw new IllegalRequestException(new BaseResult(baseHttpVO));
        }
        return baseHttpVO.getDataJson().getString("token");
    }
}
