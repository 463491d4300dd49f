/*
 * Runtime exception carrying the open platform's failed reply as a BaseResult, so callers can read
 * its code, message and data.
 */
package im.qingtui.qbee.open.platfrom.base.common.exception;

import im.qingtui.qbee.open.platfrom.base.model.vo.base.BaseResult;

import lombok.Getter;

/**
 * 请求失败异常
 */
@Getter
public class IllegalRequestException extends RuntimeException {

    private final BaseResult baseResult;

    public IllegalRequestException(BaseResult baseResult) {
        // The message is the code and the message joined by a space, e.g. code 401 with message
        // "x" gives "401 x".
        super(baseResult.getCode() + " " + baseResult.getMessage());
        this.baseResult = baseResult;
    }
}
