/*
 * Generic holder for a list of T, read through getList.
 */
package im.qingtui.qbee.open.platfrom.base.model.vo.base;

import java.util.List;

import lombok.Data;

/**
 * 数据列表
 */
@Data
public class BaseList<T> {

    private List<T> list;
}
