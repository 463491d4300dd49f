package im.qingtui.qbee.open.platfrom.schedule.constants;

/**
 * 日程接口路径
 */
public class UrlConstants {

    /** 员工当前工作组 */
    public static final String WORKING_WORK_GROUP_URL = "/schedule/workgroup/current/%s";

    /** 员工工作组信息 */
    public static final String LIST_EMPLOYEE_WORK_GROUP_URL = "/schedule/workgroup/employee/%s";

    /** 工作组分页列表 */
    public static final String LIST_WORK_GROUP_URL = "/schedule/workgroup/list";

    /** 工作组特殊假日 */
    public static final String SPECIAL_HOLIDAY_URL = "/schedule/workgroup/holiday/%s";

    /** 组织和工作组下的员工列表 */
    public static final String WORK_GROUP_EMPLOYEE_LIST_URL = "/schedule/workgroup/employees";

    /** 工作组详情 */
    public static final String WORK_GROUP_URL = "/schedule/workgroup/detail/%s";

    /** 某日的工作组列表 */
    public static final String WORK_GROUP_LIST_DATE_URL = "/schedule/workgroup/date";
}
