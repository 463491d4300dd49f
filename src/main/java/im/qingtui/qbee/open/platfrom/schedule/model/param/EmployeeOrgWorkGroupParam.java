/*
 * Query values selecting employees by organization id and work group id.
 */
package im.qingtui.qbee.open.platfrom.schedule.model.param;

import lombok.Data;

/**
 * 组织和工作组查询员工参数
 */
@Data
public class EmployeeOrgWorkGroupParam {

    private String orgId;

    private String workGroupId;
}
