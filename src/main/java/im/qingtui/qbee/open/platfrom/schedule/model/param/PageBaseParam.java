/*
 * Page number and page size for paged queries; as Integer, either may stay null.
 */
package im.qingtui.qbee.open.platfrom.schedule.model.param;

import lombok.Data;

/**
 * 分页参数
 */
@Data
public class PageBaseParam {

    private Integer pageNo;

    private Integer pageSize;
}
