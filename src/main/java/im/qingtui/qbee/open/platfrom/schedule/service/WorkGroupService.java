/*
 * Wraps the work group, holiday and employee lookup endpoints of the schedule API as static calls.
 * Each lookup comes as a pair of overloads: one fetches a token from TokenUtils and delegates to
 * the other, which takes an explicit token. The token form sends a GET through
 * HttpClientRequestUtils.getBaseHttpVO and checks the response code. On code 0 it re-parses the
 * data JSON into a typed BaseData or BaseList; on any other code it throws
 * IllegalRequestException. getWorkGroupDetailById instead goes through getRequest and
 * converterToData and returns an unwrapped WorkGroupVo.
 */
package im.qingtui.qbee.open.platfrom.schedule.service;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;

import im.qingtui.qbee.open.platfrom.base.common.exception.IllegalRequestException;
import im.qingtui.qbee.open.platfrom.base.common.utils.HttpClientRequestUtils;
import im.qingtui.qbee.open.platfrom.base.common.utils.TokenUtils;
import im.qingtui.qbee.open.platfrom.base.model.enums.HttpRequestTypeEnum;
import im.qingtui.qbee.open.platfrom.base.model.vo.base.BaseData;
import im.qingtui.qbee.open.platfrom.base.model.vo.base.BaseHttpVO;
import im.qingtui.qbee.open.platfrom.base.model.vo.base.BaseList;
import im.qingtui.qbee.open.platfrom.base.model.vo.base.BaseResult;
import im.qingtui.qbee.open.platfrom.schedule.constants.UrlConstants;
import im.qingtui.qbee.open.platfrom.schedule.model.param.EmployeeOrgWorkGroupParam;
import im.qingtui.qbee.open.platfrom.schedule.model.param.PageBaseParam;
import im.qingtui.qbee.open.platfrom.schedule.model.vo.BaseVo;
import im.qingtui.qbee.open.platfrom.schedule.model.vo.HolidayVo;
import im.qingtui.qbee.open.platfrom.schedule.model.vo.WorkGroupInfoVo;
import im.qingtui.qbee.open.platfrom.schedule.model.vo.WorkGroupVo;

/**
 * <p>工作组相关接口</p>
 *
 */
public class WorkGroupService {

    /**
     * 获取员工当前工作组
     *
     * @param employeeId 员工id
     * @return 工作组信息
     */
    public static BaseData<WorkGroupVo> listCurrentWorkGroup(String employeeId) {
        // The token is resolved at call time, so each call may use a freshly obtained token.
        return listCurrentWorkGroup(employeeId, TokenUtils.getToken());
    }

    /**
     * 获取员工当前工作组
     *
     * @param employeeId 员工id
     * @param token      token
     * @return 工作组信息
     */
    public static BaseData<WorkGroupVo> listCurrentWorkGroup(String employeeId, String token) {
        // The employee id is passed as the single request parameter to the current-work-group
        // endpoint.
        BaseHttpVO baseHttpVO = HttpClientRequestUtils.getBaseHttpVO(HttpRequestTypeEnum.GET, UrlConstants.WORKING_WORK_GROUP_URL, token, employeeId);
        // Only code 0 counts as success; every other code, including error codes returned by the
        // server, falls through to the exception.
        if (baseHttpVO.getCode() == 0) {
            // The data part is turned back into a JSON string and parsed again, so the
            // TypeReference can bind the nested WorkGroupVo type.
            return JSONObject.parseObject(baseHttpVO.getDataJson().toString(), new TypeReference<BaseData<WorkGroupVo>>() {
            });
        }
        // The whole response is wrapped in a BaseResult, so the caller's exception carries the
        // failing code and response details.
        throw new IllegalRequestException(new BaseResult(baseHttpVO));
    }

    /**
     * 多条件组列表
     *
     * @param pageBaseParam 查询条件
     * @return 工作组
     */
    public static BaseList<WorkGroupVo> pageWorkGroup(PageBaseParam pageBaseParam) {
        // Delegates with a freshly fetched token, the same way the other single-argument overloads
        // do.
        return pageWorkGroup(pageBaseParam, TokenUtils.getToken());
    }

    /**
     * 多条件组列表
     *
     * @param pageBaseParam 查询条件
     * @param token         token
     * @return 工作组
     */
    public static BaseList<WorkGroupVo> pageWorkGroup(PageBaseParam pageBaseParam, String token) {
        // The paging and filter object is sent as the query to the work group list endpoint.
        BaseHttpVO baseHttpVO = HttpClientRequestUtils.getBaseHttpVO(HttpRequestTypeEnum.GET, UrlConstants.LIST_WORK_GROUP_URL, token, pageBaseParam);
        if (baseHttpVO.getCode() == 0) {
            // The result is parsed as a BaseList, which is the paged form, instead of the BaseData
            // used by the single-item lookups.
            return JSONObject.parseObject(baseHttpVO.getDataJson().toString(), new TypeReference<BaseList<WorkGroupVo>>() {
            });
        }
        throw new IllegalRequestException(new BaseResult(baseHttpVO));
    }

    /**
     * 根据id获取特殊假日详情
     *
     * @param id 工作组id
     * @return 假期数据
     */
    public static BaseData<HolidayVo> getHolidayById(String id) {
        return getHolidayById(id, TokenUtils.getToken());
    }

    /**
     * 根据id获取特殊假日详情
     *
     * @param id    工作组id
     * @param token token
     * @return 假期数据
     */
    public static BaseData<HolidayVo> getHolidayById(String id, String token) {
        // The id is sent to the special-holiday endpoint, and the response is parsed as holiday
        // data, not as a work group.
        BaseHttpVO baseHttpVO = HttpClientRequestUtils.getBaseHttpVO(HttpRequestTypeEnum.GET, UrlConstants.SPECIAL_HOLIDAY_URL, token, id);
        if (baseHttpVO.getCode() == 0) {
            return JSONObject.parseObject(baseHttpVO.getDataJson().toString(), new TypeReference<BaseData<HolidayVo>>() {
            });
        }
        throw new IllegalRequestException(new BaseResult(baseHttpVO));
    }


    /**
     * 根据员工ID获取工作组
     *
     * @param employeeId 员工id
     * @return 工作组信息
     */
    public static BaseData<WorkGroupInfoVo> getWorkGroupInfoByEmployeeId(String employeeId) {
        return getWorkGroupInfoByEmployeeId(employeeId, TokenUtils.getToken());
    }


    /**
     * 根据员工ID获取工作组
     *
     * @param employeeId 员工id
     * @param token      token
     * @return 工作组信息
     */
    public static BaseData<WorkGroupInfoVo> getWorkGroupInfoByEmployeeId(String employeeId, String token) {
        // The call uses the employee work group endpoint, which differs from the
        // current-work-group URL used by listCurrentWorkGroup, and parses the result into
        // WorkGroupInfoVo.
        BaseHttpVO baseHttpVO = HttpClientRequestUtils.getBaseHttpVO(HttpRequestTypeEnum.GET, UrlConstants.LIST_EMPLOYEE_WORK_GROUP_URL, token, employeeId);
        if (baseHttpVO.getCode() == 0) {
            return JSONObject.parseObject(baseHttpVO.getDataJson().toString(), new TypeReference<BaseData<WorkGroupInfoVo>>() {
            });
        }
        throw new IllegalRequestException(new BaseResult(baseHttpVO));
    }

    /**
     * 条件获取员工列表
     *
     * @param param 查询条件
     * @return 员工列表
     */
    public static BaseList<BaseVo> listEmployeeByOrgIdAndWorkGroupId(EmployeeOrgWorkGroupParam param) {
        return listEmployeeByOrgIdAndWorkGroupId(param, TokenUtils.getToken());
    }

    /**
     * 条件获取员工列表
     *
     * @param param 查询条件
     * @param token token
     * @return 员工列表
     */
    public static BaseList<BaseVo> listEmployeeByOrgIdAndWorkGroupId(EmployeeOrgWorkGroupParam param, String token) {
        // The organisation and work group filter object selects the employees to return, and they
        // are parsed as BaseVo items in a BaseList.
        BaseHttpVO baseHttpVO = HttpClientRequestUtils.getBaseHttpVO(HttpRequestTypeEnum.GET, UrlConstants.WORK_GROUP_EMPLOYEE_LIST_URL, token, param);
        if (baseHttpVO.getCode() == 0) {
            return JSONObject.parseObject(baseHttpVO.getDataJson().toString(), new TypeReference<BaseList<BaseVo>>() {
            });
        }
        throw new IllegalRequestException(new BaseResult(baseHttpVO));
    }

    /**
     * GET
     * 根据id获取工作组详细信息
     *
     * @param id 工作组id
     * @return 工作组详情
     */
    public static WorkGroupVo getWorkGroupDetailById(String id) {

        // No token overload exists for this lookup, so a token from TokenUtils is always used.
        BaseHttpVO baseHttpVO = HttpClientRequestUtils.getRequest(UrlConstants.WORK_GROUP_URL, TokenUtils.getToken(), id);

        // The response code is not checked here, and the data is converted straight into
        // WorkGroupVo without a BaseData wrapper, so the result shape differs from the other
        // methods.
        return HttpClientRequestUtils
                .converterToData(baseHttpVO, new TypeReference<WorkGroupVo>() {
                });
    }

}
