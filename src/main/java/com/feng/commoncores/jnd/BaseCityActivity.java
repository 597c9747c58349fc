/*
 * Walks the user down three area levels on one list. Each tap stores the tapped area for the
 * current level, moves the title on and asks the subclass for the children of that area. The third
 * tap returns all three picks. level and chosen are the state shared between the taps, and the
 * subclass only has to refill cityList through loadAreas.
 */
package com.feng.commoncores.jnd;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.feng.commoncores.base.BaseActivity;
import com.feng.commoncores.jnd.recordbean.CityResultBean;
import com.feng.commoncores.jnd.recordbean.CommonCityInfo;
import com.feng.commoncores.widgets.TitleBar;
import com.ixlerex.owner.R;

import java.util.ArrayList;

import lib.core.common.listener.TitleBarActionListener;

/**
 * Area choice in three steps: province, city, district. The subclass loads each level with
 * loadAreas(type "1" | "2" | "3", parent id) into cityList and the adapter; a district tap ends
 * the screen with RESULT_OK and extra "data", a CityResultBean.
 */
public abstract class BaseCityActivity extends BaseActivity {

    /**
     * Indexed by level, so the title always names the level now being shown.
     */
    private static final String[] TITLES = {"选择省份", "选择城市", "选择区县"};

    public ArrayList<CommonCityInfo.DataBean> cityList = new ArrayList<>();
    public BaseQuickAdapter<CommonCityInfo.DataBean, BaseViewHolder> adapter;
    /**
     * One slot per level, filled in order by taps. A slot is overwritten, never cleared.
     */
    private final CommonCityInfo.DataBean[] chosen = new CommonCityInfo.DataBean[3];
    /**
     * Runs from 0 to 2, and the next loadAreas type is level + 1.
     */
    private int level;
    private TitleBar titleBar;

    /** Loads the areas of level type ("1" provinces, "2" cities, "3" districts) under parentId. */
    public abstract void loadAreas(String type, String parentId);

    @Override
    public int getLayoutId() {
        return R.layout.common_activity_city_choice;
    }

    @Override
    public void initView() {
        titleBar = findViewById(R.id.city_activity_title_bar);
        titleBar.setLeftAllVisibility(true);
        titleBar.setTitle(TITLES[0]);
        titleBar.setOnClickListener(new TitleBarActionListener() {
            @Override
            public void onLeftClick() {
                onBackPressed();
            }
        });
        // The adapter is built over cityList, and each row shows only the area's name.
        adapter = new BaseQuickAdapter<CommonCityInfo.DataBean, BaseViewHolder>(R.layout.common_item_area, cityList) {
            @Override
            public void convert(BaseViewHolder helper, CommonCityInfo.DataBean item) {
                helper.setText(R.id.item_city_tv, item.getName());
            }
        };
        // Taps are looked up in adapter.getData(), the list the adapter currently shows.
        adapter.setOnItemClickListener((a, view, position) -> choose(position));
        RecyclerView list = findViewById(R.id.city_recycle);
        list.setLayoutManager(getLinearLayoutManager());
        list.setAdapter(adapter);
    }

    @Override
    public void loadData() {
        // Provinces are the top level, so there is no parent id.
        loadAreas("1", null);
    }

    private void choose(int position) {
        CommonCityInfo.DataBean area = adapter.getData().get(position);
        // Stored before level advances, so the slot index matches the level that was tapped.
        chosen[level] = area;
        if (level < 2) {
            level++;
            titleBar.setTitle(TITLES[level]);
            // For example, a tap at level 1 stores the city, sets level to 2 and title TITLES[2],
            // then calls loadAreas("3", cityId).
            loadAreas(String.valueOf(level + 1), area.getId());
            return;
        }
        // Reached only at level 2, after earlier taps have filled chosen[0] and chosen[1].
        CityResultBean result = new CityResultBean(chosen[0].getId(), chosen[0].getName(),
                chosen[1].getId(), chosen[1].getName(), chosen[2].getId(), chosen[2].getName());
        setResult(RESULT_OK, new Intent().putExtra("data", result));
        finish();
    }
}
