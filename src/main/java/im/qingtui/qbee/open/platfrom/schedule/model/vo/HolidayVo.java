/*
 * Special holidays of one work group: the group id and its dates as strings.
 */
package im.qingtui.qbee.open.platfrom.schedule.model.vo;

import java.util.List;

import lombok.Data;

/**
 * 工作组的特殊假日
 */
@Data
public class HolidayVo {

    private String workGroupId;

    private List<String> dates;
}
