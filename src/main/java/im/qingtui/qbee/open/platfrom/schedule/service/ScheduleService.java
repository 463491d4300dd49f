/*
 * Fetches the work groups for a date from the schedule API, using a token taken from TokenUtils,
 * and returns them as a plain list. The request is sent first, then the response is converted into
 * a typed BaseList, and finally the inner list is unwrapped.
 */
package im.qingtui.qbee.open.platfrom.schedule.service;

import com.alibaba.fastjson.TypeReference;

import im.qingtui.qbee.open.platfrom.base.common.utils.HttpClientRequestUtils;
import im.qingtui.qbee.open.platfrom.base.common.utils.TokenUtils;
import im.qingtui.qbee.open.platfrom.base.model.vo.base.BaseHttpVO;
import im.qingtui.qbee.open.platfrom.base.model.vo.base.BaseList;
import im.qingtui.qbee.open.platfrom.schedule.constants.UrlConstants;
import im.qingtui.qbee.open.platfrom.schedule.model.param.WorkGroupDateParam;
import im.qingtui.qbee.open.platfrom.schedule.model.vo.WorkGroupListVO;

import java.util.List;
import java.util.Objects;

/**
 * 日程Service
 */
public class ScheduleService {

    /**
     * GET
     * 根据日期获取工作组详情列表
     *
     * @param param 查询条件
     * @return List<WorkGroupListVO>
     */
    public static List<WorkGroupListVO> getWorkGroupDetailByDate(WorkGroupDateParam param) {

        // The token is fetched on every call, and the date query object is sent as the request
        // parameter.
        BaseHttpVO baseHttpVO = HttpClientRequestUtils.getRequest(
                UrlConstants.WORK_GROUP_LIST_DATE_URL, TokenUtils.getToken(), param);

        // The anonymous TypeReference subclass keeps the generic element type at runtime, so list
        // items come back as WorkGroupListVO.
        BaseList<WorkGroupListVO> data = HttpClientRequestUtils
                .converterToData(baseHttpVO, new TypeReference<BaseList<WorkGroupListVO>>() {
                });

        // A null converted result raises NullPointerException here instead of returning null to
        // the caller.
        return Objects.requireNonNull(data).getList();
    }

}
