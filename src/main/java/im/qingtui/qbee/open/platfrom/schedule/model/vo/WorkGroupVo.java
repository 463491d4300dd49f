/*
 * Work group id, name and the weekday numbers it works, 1 meaning Monday, so [6, 7] is the
 * weekend.
 */
package im.qingtui.qbee.open.platfrom.schedule.model.vo;

import java.util.List;

import lombok.Data;

/**
 * 工作组，workDays为工作日（1为周一）
 */
@Data
public class WorkGroupVo {

    private String id;

    private String name;

    private List<Integer> workDays;
}
