/*
 * Prints, as JSON, the current work group of the employee whose id is args[0], then the work
 * groups for the date in args[1].
 */
package im.qingtui.qbee.open.platfrom.schedule;

import com.alibaba.fastjson.JSON;

import im.qingtui.qbee.open.platfrom.schedule.model.param.WorkGroupDateParam;
import im.qingtui.qbee.open.platfrom.schedule.service.ScheduleService;
import im.qingtui.qbee.open.platfrom.schedule.service.WorkGroupService;

/**
 * 示例：打印员工当前工作组和某日的工作组列表
 */
public class ScheduleExample {

    public static void main(String[] args) {
        WorkGroupDateParam param = new WorkGroupDateParam();
        // Two arguments are needed; with fewer, args[1] throws ArrayIndexOutOfBoundsException
        // before any request is sent.
        param.setDate(args[1]);
        System.out.println(JSON.toJSONString(WorkGroupService.listCurrentWorkGroup(args[0])));
        System.out.println(JSON.toJSONString(ScheduleService.getWorkGroupDetailByDate(param)));
    }
}
