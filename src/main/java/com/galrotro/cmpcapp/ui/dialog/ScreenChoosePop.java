/*
 * Shows a bottom-anchored, full-screen popup that lists one set of filter choices and reports the
 * picked entry as a ChooseBean. setDict fills two parallel lists, display names and keys, from a
 * fixed table, a prepared list or AppUtils enum lists, and setTitle or the dict itself sets the
 * heading. Both must run before showPopupWindow, because handleLogic reads dict, title and the
 * lists when it inflates the layout. handleLogic turns the lists into ChooseBeans, hands them to a
 * reused ScreenChooseRcvAdapter that tracks the tapped row, and wires the buttons according to
 * dict. Results leave through OkBus event 33, or through the CallBack for the two dicts that get a
 * "next" button.
 */
package com.galrotro.cmpcapp.ui.dialog;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.base.event.OkBus;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.ChooseBean;
import com.galrotro.cmpcapp.utils.AppUtils;
import com.galrotro.cmpcapp.utils.ViewUtil;
import com.galrotro.template.utils.TextUtils;
import com.example.zhouwei.library.CustomPopWindow;

import java.util.ArrayList;

public class ScreenChoosePop {
    /**
     * Beans shown in the list; the same instance is cleared and refilled on each show, and the
     * button handlers index it by the adapter's selected position.
     */
    private ArrayList<ChooseBean> list = new ArrayList<>();
    /**
     * Keys parallel to nameList: entry i of each list describes the same choice, so keyList must
     * be at least as long as nameList when the popup is built.
     */
    private ArrayList<String> keyList = new ArrayList<>();
    private ArrayList<String> nameList=new ArrayList<>();
    private CallBack callBack;
    /**
     * Choice-set identifier; it selects the list source in setDict and the button wiring in
     * handleLogic, and is copied into every bean.
     */
    private String dict;
    private Context context;
    private CustomPopWindow popupWindow;
    /**
     * Created on the first show and reused afterwards, so the last tapped position carries over
     * between shows.
     */
    private ScreenChooseRcvAdapter adapter ;
    private KeyNumberPop pop;
    private String title;

    ArrayList<String> salePrice=new ArrayList<>();
    ArrayList<String> rentPrice=new ArrayList<>();
    ArrayList<String> salePriceKey=new ArrayList<>();
    ArrayList<String> rentPriceKey=new ArrayList<>();
    ArrayList<String> area=new ArrayList<>();
    ArrayList<String> areaKey=new ArrayList<>();
    ArrayList<String> floor=new ArrayList<>();
    ArrayList<String> floorKey=new ArrayList<>();
    /**
     * Shared by the key and entrustment sets; prepareKey and prepareWt each clear and refill these
     * lists, and keyList and nameList then refer to these same objects.
     */
    ArrayList<String> keyName=new ArrayList<>();
    ArrayList<String> key=new ArrayList<>();
  ArrayList<String> roomNumTypeList=new ArrayList<>();

    public ScreenChoosePop(Context context){
        this.context=context;
    }

    /**
     * Picks names and keys for a dict. For dict_price and dict_area the lists are left as they
     * were, so they must already have been set through the three-argument overload. Example: "sex"
     * gives names 男 and 女 with keys MAN and WOMAN; a dict matching no branch falls through to the
     * AppUtils enum key and value lists.
     */
    public void setDict(String dict) {
        this.dict = dict;
        if (dict.equals("CustomerSource")) {
            keyList=AppUtils.getCustomerSourceEnumValueList("CustomerSourceBase");
            nameList = AppUtils.getEnumValueList("CustomerSourceBase");
        } else if (dict.equals("dict_price")||dict.equals("dict_area")) {
            // price and area keep the current lists
        } else if (dict.equals("dict_floor")) {
            prepareFloor();
            keyList = floorKey;
            nameList = floor;
            title="楼层";
        } else if (dict.equals("dict_key")) {
            prepareKey();
            keyList = key;
            nameList=keyName;
            title="钥匙";
        } else if (dict.equals("dict_wt")) {
            prepareWt();
            keyList = key;
            nameList=keyName;
            title="委托";
        }  else if (dict.equals("RoomNumberType")) {
            prepareRoomNumType();
            nameList = AppUtils.getEnumValueList(dict);
            keyList =roomNumTypeList;
        } else if(dict.equals("sex")){
            ArrayList<String> name = new ArrayList<>();
            name.add("男");
            name.add("女");
            nameList=name;
            ArrayList<String> key = new ArrayList<>();
            key.add("MAN");
            key.add("WOMAN");
            keyList=key;
        }else if (dict.equals("dict_remind")) {
            ArrayList<String> name = new ArrayList<>();
            name.add("房源提醒");
            name.add("客源提醒");
            nameList=name;
            ArrayList<String> key = new ArrayList<>();
            key.add("1");
            key.add("0");
            keyList=key;
        } else if (dict.equals("buyIntention")) {
            ArrayList<String> name = new ArrayList<>();
            name.add("意向强烈");
            name.add("意向一般");
            name.add("无意向");
            nameList=name;
            ArrayList<String> key = new ArrayList<>();
            key.add("STRONG");
            key.add("NORMAL");
            key.add("NO");
            keyList=key;
        }else if(dict.equals("RoomPattern")){
            keyList = AppUtils.getEnumKeyList(dict);
            nameList = AppUtils.getEnumValueList(dict);
            // Prepending an empty key with the 不限 name makes index 0 mean no filter, which is also
            // the entry getDefault returns.
            keyList.add(0,"");
            nameList.add(0,"不限");
            title="户型";
        }
        else if(dict.equals("PropertyType")){
            keyList = AppUtils.getEnumKeyList(dict);
            nameList = AppUtils.getEnumValueList(dict);
            keyList.add(0,"");
            nameList.add(0,"不限");
            title="用途";
        }
        else {
            keyList = AppUtils.getEnumKeyList(dict);
            nameList = AppUtils.getEnumValueList(dict);
        }


    }
    public void setTitle(String title){
        this.title=title;
    }
    /**
     * Takes the caller's lists as they are and leaves title unchanged.
     */
    public void setDict(String dict,ArrayList<String>key,ArrayList<String>name) {
        this.dict = dict;
        this.keyList = key;
        this.nameList=name;
    }

    public CallBack getCallBack() {
        return callBack;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }
    /**
     * Builds the first entry without showing the popup; it throws if the lists are empty.
     */
    public ChooseBean getDefault(){
        return new ChooseBean(nameList.get(0), keyList.get(0), dict,0);
    }
    /**
     * Builds the final entry, using the name list's size to index both lists.
     */
    public ChooseBean getLast(){
        return new ChooseBean(nameList.get(nameList.size()-1), keyList.get(nameList.size()-1), dict,nameList.size()-1);
    }
    public void showTitle(String title){
        this.title=title;
    }
    public interface CallBack{
        void  onDismiss(ChooseBean bean);
    }

    /**
     * The size check keeps repeated setDict calls from appending duplicate entries.
     */
    private void prepareRoomNumType() {
        if(roomNumTypeList.size()==0) {
            roomNumTypeList.add("1");
            roomNumTypeList.add("2");
            roomNumTypeList.add("3");
            roomNumTypeList.add("4");
            roomNumTypeList.add("5");
            roomNumTypeList.add("6");
        }
    }
    private void  prepareFloor(){
        // Only floor is checked, so floor and floorKey are always filled together to stay the same
        // length.
        if(floor.size()==0) {
            floor.add("不限");
            floor.add("1-10层");
            floor.add("10-20层");
            floor.add("20-30层");
            floor.add("30层以上");
            floorKey.add("Unlimited");
            floorKey.add("1/10");
            floorKey.add("10/20");
            floorKey.add("20/30");
            floorKey.add("30");
        }
    }

    /**
     * Clearing first lets dict_key and dict_wt swap contents on the shared lists without stacking
     * entries.
     */
    private void prepareKey(){
        key.clear();
        keyName.clear();
        key.add("");
        key.add("1");
        key.add("2");
        keyName.add("不限");
        keyName.add("有(钥匙编号)");
        keyName.add("无(钥匙编号)");
    }
    private void prepareWt(){
        key.clear();
        keyName.clear();
        key.add("");
        key.add("1");
        key.add("0");
        keyName.add("不限");
        keyName.add("有");
        keyName.add("无");
    }
    /**
     * Valid only after showPopupWindow has assigned popupWindow.
     */
    public void dismiss() {
        popupWindow.dissmiss();
    }

    public void showPopupWindow(View parent) {

        // The view is inflated fresh on every call, so listeners and visibility are set anew while
        // the adapter and list carry over.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_screen_choose, null);
        handleLogic(view);
        popupWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(view)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.5f) //控制亮度
                .create()
                .showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    private void handleLogic(View contentView) {
        ViewUtil.setViewBgColor(context,contentView.findViewById(R.id.tv_post), R.color.app_blue);
        TextView tv_pop_title = (TextView) contentView.findViewById(R.id.tv_title);
        if(title!=null) {
            tv_pop_title.setText(title);
        }else {
            tv_pop_title.setText("");
        }
        // Clearing here stops a repeated show from appending a second copy of the entries.
        if (list != null){
            list.clear();
        }
        RecyclerView rv = (RecyclerView) contentView.findViewById(R.id.rv);
        // One bean per name, carrying position i so the adapter can map a tap back to its index in
        // list.
        for (int i = 0; i < nameList.size(); i++) {
            ChooseBean bean = new ChooseBean();
            bean.setName(nameList.get(i));
            bean.setKey(keyList.get(i));
            bean.setDict(dict);
            bean.setPosition(i);
            list.add(bean);
        }
        // Single-choice beans hide the check icon in the adapter rows.
        if (dict.equals("dict_key")||dict.equals("PropertyType")||dict.equals("dict_floor")) {
            for (int i = 0; i < nameList.size(); i++) {
                list.get(i).setSingle(true);
            }
        }
        // The floor set hides the plain confirm button and shows the custom range row, whose
        // tv_range_post handler below does the submitting.
        if(dict.equals("dict_floor")){
            contentView.findViewById(R.id.ll_range).setVisibility(View.VISIBLE);
            contentView.findViewById(R.id.tv_post).setVisibility(View.GONE);
        }

        rv.setLayoutManager(new LinearLayoutManager(context));
        if(adapter==null) {
            adapter = new ScreenChooseRcvAdapter(context);
        }
        rv.setAdapter(adapter);
        adapter.setNewData(list);
        View v=contentView.findViewById(R.id.v);
        if(v!=null){
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupWindow.dissmiss();
                }
            });
        }
        contentView.findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dissmiss();
            }
        });
        if (dict.equals("PropertyType") || dict.equals("RoomPattern")) {
            contentView.findViewById(R.id.tv_sure).setVisibility(View.VISIBLE);
            TextView tvPost = (TextView) contentView.findViewById(R.id.tv_post);
            tvPost.setText(R.string.str_next);
            // For PropertyType and RoomPattern, the relabelled tv_post hands the selected bean to
            // the callback and keeps the popup open. tv_sure posts event 33 and then closes.
            tvPost.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The adapter's position starts at 0, so pressing without tapping a row
                    // reports the first entry.
                    if (callBack != null&&adapter!=null) {
                        int position= adapter.getPosition();
                        callBack.onDismiss(list.get(position));

                    }
                }
            });
            contentView.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        if (adapter==null){
                            return;
                        }
                        int position= adapter.getPosition();
                        OkBus.getInstance().onEvent(33,list.get(position));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Closes even if posting threw, because the catch swallows the error.
                    popupWindow.dissmiss();
                }
            });
        }
        else if(dict.equals("dict_key")){
            contentView.findViewById(R.id.tv_post).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {

                        if (adapter!=null) {
                            int position= adapter.getPosition();
                            Log.e("DICT_KEY", "onClick: "+position);
                            // Event 73 is posted with an empty string before event 33 on every
                            // press.
                            OkBus.getInstance().onEvent(73,"");
                            OkBus.getInstance().onEvent(33,list.get(position));
                            // Example: in the key set, position 1 is the 有(钥匙编号) row, so the popup
                            // stays open; positions 0 and 2 close it.
                            if(position!=1)
                            popupWindow.dissmiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }
            });
        }else {

            contentView.findViewById(R.id.tv_post).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        if (adapter==null){
                            return;
                        }
                        int position= adapter.getPosition();
                        OkBus.getInstance().onEvent(33,list.get(position));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    popupWindow.dissmiss();
                }
            });
            // The range fields are looked up for every dict that reaches this branch, but only
            // dict_floor makes their row visible.
            et_min=(EditText) contentView.findViewById(R.id.et_min);
            et_max=(EditText)contentView.findViewById(R.id.et_max);
            TextView tv_type=(TextView)contentView.findViewById(R.id.tv_type);
            TextView tv_unit=(TextView)contentView.findViewById(R.id.tv_unit);
            tv_type.setText("自定义"+"楼层");
            tv_unit.setText("层");
            contentView.findViewById(R.id.tv_range_post).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // With both fields empty, the list selection is sent just as the plain
                        // confirm button sends it.
                        if(TextUtils.isEmpty(et_min.getText().toString())
                                &&TextUtils.isEmpty(et_max.getText().toString())){

                            if (adapter!=null) {
                                int position= adapter.getPosition();
                                Log.e("DICT_KEY", "onClick: "+position);
                                OkBus.getInstance().onEvent(33,list.get(position));
                                popupWindow.dissmiss();
                            }
                        }
                        else if((!TextUtils.isEmpty(et_min.getText().toString()))&&(!TextUtils.isEmpty(et_max.getText().toString()))){
                            // Example: min 5 and max 12 give name 5-12层 and key 5/12, the same
                            // min/max form as the preset floor keys; the bean's position is left
                            // at its default.
                            ChooseBean bean=new ChooseBean();
                            bean.setDict(dict);
                            bean.setName(et_min.getText().toString()+"-"+et_max.getText().toString()+"层");
                            bean.setKey(et_min.getText().toString()+"/"+et_max.getText().toString());
                            OkBus.getInstance().onEvent(33,bean);
                            popupWindow.dissmiss();
                        }
                        else{
                            // Only one field filled: nothing is posted and the popup stays open.
                            Toast.makeText(context,"请输入自定义楼层",Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        }
    }
    /**
     * Assigned in handleLogic and read by the range button's click handler.
     */
    EditText et_min,et_max;

}
