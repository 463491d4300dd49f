/*
 * Holds, as a string, the date used to list work groups for one day.
 */
package im.qingtui.qbee.open.platfrom.schedule.model.param;

import lombok.Data;

/**
 * 按日期查询工作组参数
 */
@Data
public class WorkGroupDateParam {

    private String date;
}
