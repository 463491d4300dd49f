/*
 * Open-platform reply: a code, a message, and the JSON key data read into dataJson; callers treat
 * code 0 as success.
 */
package im.qingtui.qbee.open.platfrom.base.model.vo.base;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;

import lombok.Data;

/**
 * 开放平台的响应
 */
@Data
public class BaseHttpVO {

    private int code;

    private String message;

    @JSONField(name = "data")
    private JSONObject dataJson;
}
