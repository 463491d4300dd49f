/*
 * Generic holder for a single value of type T, read through getData.
 */
package im.qingtui.qbee.open.platfrom.base.model.vo.base;

import lombok.Data;

/**
 * 单条数据
 */
@Data
public class BaseData<T> {

    private T data;
}
