/*
 * HTTP methods for requests; the constant's name is used as the request method.
 */
package im.qingtui.qbee.open.platfrom.base.model.enums;

/**
 * 请求类型
 */
public enum HttpRequestTypeEnum {
    GET
}
