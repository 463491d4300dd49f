/*
 * Pairs an employee's id and name with their work group's id and name.
 */
package im.qingtui.qbee.open.platfrom.schedule.model.vo;

import lombok.Data;

/**
 * 员工的工作组信息
 */
@Data
public class WorkGroupInfoVo {

    private String employeeId;

    private String employeeName;

    private String workGroupId;

    private String workGroupName;
}
