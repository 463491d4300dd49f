/*
 * Result handed to IllegalRequestException; its constructor takes code and message from a
 * BaseHttpVO and keeps the same data object.
 */
package im.qingtui.qbee.open.platfrom.base.model.vo.base;

import com.alibaba.fastjson.JSONObject;

import lombok.Data;

/**
 * 请求结果
 */
@Data
public class BaseResult {

    private int code;

    private String message;

    private JSONObject data;

    public BaseResult(BaseHttpVO baseHttpVO) {
        code = baseHttpVO.getCode();
        message = baseHttpVO.getMessage();
        data = baseHttpVO.getDataJson();
    }
}
