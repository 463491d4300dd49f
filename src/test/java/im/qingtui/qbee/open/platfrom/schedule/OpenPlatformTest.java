/*
 * Tests each service call against a local stub server started once for the class. startStub
 * launches a Python stub, reads its port and sets the domain, appId and appSecret system
 * properties before any test runs. stopStub ends the process, and each test checks one endpoint's
 * result or failure.
 */
package im.qingtui.qbee.open.platfrom.schedule;

import static im.qingtui.qbee.open.platfrom.schedule.service.WorkGroupService.*;
import static org.junit.Assert.*;

import im.qingtui.qbee.open.platfrom.base.common.exception.IllegalRequestException;
import im.qingtui.qbee.open.platfrom.base.common.utils.TokenUtils;
import im.qingtui.qbee.open.platfrom.schedule.model.param.*;
import im.qingtui.qbee.open.platfrom.schedule.service.ScheduleService;

import java.util.Scanner;
import java.util.stream.Collectors;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * 通过桩服务测试各接口
 */
public class OpenPlatformTest {

    private static Process stub;

    @BeforeClass
    public static void startStub() throws Exception {
        stub = new ProcessBuilder("python3", "stubs/open_platform_stub.py", "0").start();
        // The stub's first output line must be its port; nextLine waits for it.
        String port = new Scanner(stub.getInputStream()).nextLine();
        System.setProperty("open.platform.domain", "http://127.0.0.1:" + port);
        System.setProperty("open.platform.appId", "demo-app");
        System.setProperty("open.platform.appSecret", "demo-secret");
    }

    @AfterClass
    public static void stopStub() {
        stub.destroy();
    }

    /**
     * Runs a call that must throw IllegalRequestException and returns the platform code it
     * carries, e.g. 401 for a wrong secret.
     */
    private static int failedCode(Runnable call) {
        return assertThrows(IllegalRequestException.class, call::run).getBaseResult().getCode();
    }

    @Test
    public void token() {
        // Two calls must yield different tokens, since getToken requests a new one each time.
        assertNotEquals(TokenUtils.getToken(), TokenUtils.getToken());
        System.setProperty("open.platform.appSecret", "wrong");
        assertEquals(401, failedCode(TokenUtils::getToken));
        // Restores the secret set in startStub for the remaining tests.
        System.setProperty("open.platform.appSecret", "demo-secret");
    }

    @Test
    public void workGroupsOnDate() {
        WorkGroupDateParam param = new WorkGroupDateParam();
        param.setDate("2026-12-25");
        // Each entry becomes its id followed by workDay, e.g. id g3 with workDay true gives
        // g3true.
        assertEquals("g1false,g2false,g3true", ScheduleService.getWorkGroupDetailByDate(param).stream()
                .map(vo -> vo.getId() + vo.getWorkDay()).collect(Collectors.joining(",")));
    }

    @Test
    public void currentWorkGroup() {
        // The workDays of employee e4's current group are expected to be 6 and 7.
        assertEquals("[6, 7]", listCurrentWorkGroup("e4").getData().getWorkDays().toString());
    }

    @Test
    public void pageOfWorkGroups() {
        PageBaseParam page = new PageBaseParam();
        page.setPageNo(2);
        page.setPageSize(2);
        // With two groups per page, the second page is expected to start at the third group, g3.
        assertEquals("g3", pageWorkGroup(page).getList().get(0).getId());
    }

    @Test
    public void specialHolidays() {
        assertEquals("[2026-12-25, 2027-01-01]", getHolidayById("g1").getData().getDates().toString());
    }

    @Test
    public void workGroupInfo() {
        assertEquals("行政组", getWorkGroupInfoByEmployeeId("e3").getData().getWorkGroupName());
    }

    @Test
    public void employeesOfOrgInWorkGroup() {
        EmployeeOrgWorkGroupParam param = new EmployeeOrgWorkGroupParam();
        param.setOrgId("o1");
        param.setWorkGroupId("g1");
        assertEquals("[BaseVo(id=e1, name=张三), BaseVo(id=e2, name=李四)]",
                listEmployeeByOrgIdAndWorkGroupId(param).getList().toString());
    }

    @Test
    public void workGroupDetail() {
        assertEquals("门店组", getWorkGroupDetailById("g3").getName());
    }

    @Test
    public void failures() {
        // An unknown employee throws with code 404, while the detail of an unknown group returns
        // null instead of throwing.
        assertEquals(404, failedCode(() -> listCurrentWorkGroup("none")));
        assertNull(getWorkGroupDetailById("none"));
        WorkGroupDateParam param = new WorkGroupDateParam();
        param.setDate("not a date");
        // An unparsable date is expected to end in NullPointerException, not
        // IllegalRequestException.
        assertThrows(NullPointerException.class, () -> ScheduleService.getWorkGroupDetailByDate(param));
    }
}
