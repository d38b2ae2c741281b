package com.ixronix.luna.ui.car_list.search;

import com.ixronix.luna.base.BaseView;

import java.util.List;

/**
 * 搜索提示视图接口
 */
public interface SearchHintView extends BaseView {
    /**
     * 显示提示列表
     *
     * @param hints 提示字符串列表
     */
    void showHints(List<String> hints);
}
