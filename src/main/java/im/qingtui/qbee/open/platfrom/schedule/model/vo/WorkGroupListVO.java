/*
 * One work group on a given date, with workDay telling whether that day is worked.
 */
package im.qingtui.qbee.open.platfrom.schedule.model.vo;

import lombok.Data;

/**
 * 某日的工作组，workDay表示当天是否上班
 */
@Data
public class WorkGroupListVO {

    private String id;

    private String name;

    private String date;

    private Boolean workDay;
}
