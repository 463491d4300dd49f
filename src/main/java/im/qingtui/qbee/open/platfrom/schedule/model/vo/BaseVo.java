/*
 * Id and name of an employee, as listed by organization and work group.
 */
package im.qingtui.qbee.open.platfrom.schedule.model.vo;

import lombok.Data;

/**
 * 员工
 */
@Data
public class BaseVo {

    private String id;

    private String name;
}
