/*
 * Lets the user tick facilities from a grid of checkbox, label and row views, and returns the
 * chosen facility labels to the screen that opened it. Every click on any of these views goes
 * through onViewClicked. That method calls setBackImg, which swaps the checkbox background between
 * an on and an off image and adds or removes the matching label in the shared list. The confirm
 * button attaches that list to the launching intent and finishes with result code 202. Back
 * finishes without setting a result. initView and initData do nothing, so the list starts empty
 * each time the activity is created.
 */
package com.example.soucheng.activitys.mine;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.soucheng.R;
import com.example.soucheng.base.BaseActivity;
import com.example.soucheng.interfaces.IBasePersenter;

import java.util.ArrayList;

public class ReleaseThreeActivity extends BaseActivity {

    @BindView(R.id.img_back)
    FrameLayout imgBack;
    @BindView(R.id.tv_toolbar_center_title)
    TextView tvToolbarCenterTitle;
    @BindView(R.id.tv_toolbar_right)
    TextView tvToolbarRight;
    @BindView(R.id.iv_toolbar_right)
    ImageView ivToolbarRight;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.img_filling_water)
    CheckBox imgFillingWater;
    @BindView(R.id.tv_filling_water)
    TextView tvFillingWater;
    @BindView(R.id.ll_filling_water)
    LinearLayout llFillingWater;
    @BindView(R.id.img_drain)
    CheckBox imgDrain;
    @BindView(R.id.tv_drain)
    TextView tvDrain;
    @BindView(R.id.ll_drain)
    LinearLayout llDrain;
    @BindView(R.id.img_inter)
    CheckBox imgInter;
    @BindView(R.id.tv_inter)
    TextView tvInter;
    @BindView(R.id.ll_inter)
    LinearLayout llInter;
    @BindView(R.id.img_380v)
    CheckBox img380v;
    @BindView(R.id.tv_380v)
    TextView tv380v;
    @BindView(R.id.ll_380v)
    LinearLayout ll380v;
    @BindView(R.id.img_escalator)
    CheckBox imgEscalator;
    @BindView(R.id.tv_escalator)
    TextView tvEscalator;
    @BindView(R.id.ll_escalator)
    LinearLayout llEscalator;
    @BindView(R.id.img_central_air_conditioning)
    CheckBox imgCentralAirConditioning;
    @BindView(R.id.tv_central_air_conditioning)
    TextView tvCentralAirConditioning;
    @BindView(R.id._ll_central_air_conditioning)
    LinearLayout LlCentralAirConditioning;
    @BindView(R.id.img_heating)
    CheckBox imgHeating;
    @BindView(R.id.tv_heating)
    TextView tvHeating;
    @BindView(R.id.ll_heating)
    LinearLayout llHeating;
    @BindView(R.id.img_bottom_water)
    CheckBox imgBottomWater;
    @BindView(R.id.tv_bottom_water)
    TextView tvBottomWater;
    @BindView(R.id.ll_bottom_water)
    LinearLayout llBottomWater;
    @BindView(R.id.img_pitch)
    CheckBox imgPitch;
    @BindView(R.id.tv_pitch)
    TextView tvPitch;
    @BindView(R.id.ll_pitch)
    LinearLayout llPitch;
    @BindView(R.id.img_tube_coal)
    CheckBox imgTubeCoal;
    @BindView(R.id.tv_tube_coal)
    TextView tvTubeCoal;
    @BindView(R.id.ll_tube_coal)
    LinearLayout llTubeCoal;
    @BindView(R.id.img_cargo_elevator)
    CheckBox imgCargoElevator;
    @BindView(R.id.tv_cargo_elevator)
    TextView tvCargoElevator;
    @BindView(R.id.ll_cargo_elevator)
    LinearLayout llCargoElevator;
    @BindView(R.id.img_passenger_lift)
    CheckBox imgPassengerLift;
    @BindView(R.id.tv_passenger_lift)
    TextView tvPassengerLift;
    @BindView(R.id.ll_passenger_lift)
    LinearLayout llPassengerLift;
    @BindView(R.id.img_can_open_flame)
    CheckBox imgCanOpenFlame;
    @BindView(R.id.tv_can_open_flame)
    TextView tvCanOpenFlame;
    @BindView(R.id.ll_can_open_flame)
    LinearLayout llCanOpenFlame;
    @BindView(R.id.img_natural_gas)
    CheckBox imgNaturalGas;
    @BindView(R.id.tv_natural_gas)
    TextView tvNaturalGas;
    @BindView(R.id.ll_natural_gas)
    LinearLayout llNaturalGas;
    @BindView(R.id.img_parking_spot)
    CheckBox imgParkingSpot;
    @BindView(R.id.tv_parking_spot)
    TextView tvParkingSpot;
    @BindView(R.id.llparking_spot)
    LinearLayout llparkingSpot;
    @BindView(R.id.btn_shop_deail_ok)
    Button btnShopDeailOk;
    @BindView(R.id.img_eject_smoke)
    CheckBox imgEjectSmoke;
    @BindView(R.id.tv_eject_smoke)
    TextView tvEjectSmoke;
    @BindView(R.id.ll_eject_smoke)
    LinearLayout llEjectSmoke;

    /**
     * Labels of the currently selected facilities, in the order they were selected. setBackImg
     * keeps each label here at most once. The list is sent back as the "facility" extra. Because
     * an ArrayList is Serializable and not Parcelable, putExtra resolves to the Serializable
     * overload.
     */
    ArrayList<String> list = new ArrayList<>();

    @Override
    protected IBasePersenter createPersenter() {
        // No presenter is created for this screen. Nothing here loads or posts data; the only
        // output is the activity result.
        return null;
    }

    @Override
    protected int getLayout() {
        // This layout must define every id bound and listed in the click handler above, or the
        // bindings will fail when the view is bound.
        return R.layout.activity_release_three;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void showError(String msg) {

    }



    /**
     * Brings one facility's view and the shared list in line with a checked state. isCheck picks
     * between the on image (id) and the off image (noId), and msg is the facility label. For
     * example, with the drain checkbox checked, the list goes from [] to [drain label]. Unchecked
     * on the next click, it goes back to [].
     */
    public void setBackImg(boolean isCheck ,View view, int id ,int noId,String msg){

        if(isCheck){
            view.setBackgroundResource(id);
            // ArrayList.add does not check for an existing entry, so the label is added only when
            // it is not already in the list.
            if (!list.contains(msg)) {
                list.add(msg);
            }

        }else {
            view.setBackgroundResource(noId);
            // ArrayList.remove(Object) drops the first equal entry and returns false without
            // change when the label is absent. Unchecking a facility that was never added is
            // therefore harmless.
            list.remove(msg);
        }

    }

    /**
     * ButterKnife attaches one click listener to every id listed here and sends each click to
     * onViewClicked. An id left out of this list never reaches the switch, even if it has a case
     * below.
     */
    @OnClick({R.id.img_filling_water, R.id.ll_filling_water, R.id.tv_filling_water
            , R.id.img_drain, R.id.ll_drain, R.id.tv_drain
            , R.id.img_inter, R.id.ll_inter, R.id.tv_inter
            , R.id.img_380v, R.id.ll_380v, R.id.tv_380v
            , R.id.img_escalator, R.id.ll_escalator, R.id.tv_escalator
            , R.id.img_central_air_conditioning, R.id._ll_central_air_conditioning, R.id.tv_central_air_conditioning
            , R.id.img_heating, R.id.ll_heating, R.id.tv_heating
            , R.id.img_bottom_water, R.id.ll_bottom_water, R.id.tv_bottom_water
            , R.id.img_pitch, R.id.ll_pitch, R.id.tv_pitch
            , R.id.img_tube_coal, R.id.ll_tube_coal, R.id.tv_tube_coal
            , R.id.img_cargo_elevator, R.id.ll_cargo_elevator, R.id.tv_cargo_elevator
            , R.id.img_passenger_lift, R.id.ll_passenger_lift, R.id.tv_passenger_lift
            , R.id.img_eject_smoke, R.id.ll_eject_smoke, R.id.tv_eject_smoke
            , R.id.img_can_open_flame, R.id.ll_can_open_flame, R.id.tv_can_open_flame
            , R.id.img_natural_gas, R.id.ll_natural_gas, R.id.tv_natural_gas
            , R.id.img_parking_spot, R.id.llparking_spot, R.id.tv_parking_spot
            , R.id.btn_shop_deail_ok,R.id.img_back})
    public void onViewClicked(View view) {
        // Each facility has three clickable ids: checkbox, label and row. They fall through to one
        // shared call. The state passed on is read from the CheckBox, not changed here. A CheckBox
        // toggles itself before its click listener runs, so a click on the checkbox passes the new
        // state. A click on the label or row passes the unchanged state and only re-applies it.
        switch (view.getId()) {
            case R.id.img_filling_water:
            case R.id.ll_filling_water:
            case R.id.tv_filling_water:
                // Each case passes the same CheckBox twice, once for its state and once as the
                // view whose background changes, then the on and off mipmaps and the label. The
                // list and the images stay in step only if every case keeps that order.
                setBackImg(imgFillingWater.isChecked(),imgFillingWater, R.mipmap.water, R.mipmap.no_water ,"上水");
                break;
            case R.id.img_drain:
            case R.id.ll_drain:
            case R.id.tv_drain:
                setBackImg(imgDrain.isChecked() ,imgDrain, R.mipmap.drain,R.mipmap.no_drain,"排污");
                break;
            case R.id.img_inter:
            case R.id.ll_inter:
            case R.id.tv_inter:
                setBackImg(imgInter.isChecked() ,imgInter, R.mipmap.inter,R.mipmap.no_inter ,"网络");
                break;
            case R.id.img_380v:
            case R.id.ll_380v:
            case R.id.tv_380v:
                setBackImg(img380v.isChecked(),img380v,R.mipmap.three,R.mipmap.no_three,"380伏");
                break;
            case R.id.img_escalator:
            case R.id.ll_escalator:
            case R.id.tv_escalator:
                setBackImg(imgEscalator.isChecked() ,imgEscalator,R.mipmap.escalator,R.mipmap.no_escalator,"扶梯");
                break;
            case R.id.img_central_air_conditioning:
            case R.id._ll_central_air_conditioning:
            case R.id.tv_central_air_conditioning:
                setBackImg(imgCentralAirConditioning.isChecked() ,imgCentralAirConditioning,R.mipmap.air_conditioning ,R.mipmap.no_air_conditioning ,"中央空调");
                break;
            case R.id.img_heating:
            case R.id.ll_heating:
            case R.id.tv_heating:
                setBackImg(imgHeating.isChecked() ,imgHeating ,R.mipmap.heating ,R.mipmap.no_heating ,"暖气");
                break;
            case R.id.img_bottom_water:
            case R.id.ll_bottom_water:
            case R.id.tv_bottom_water:
                setBackImg( imgBottomWater.isChecked() ,imgBottomWater,R.mipmap.bottom_water,R.mipmap.no_bottom_water ,"下水");
                break;
            case R.id.img_pitch:
            case R.id.ll_pitch:
            case R.id.tv_pitch:
                setBackImg(imgPitch.isChecked() ,imgPitch,R.mipmap.pitch,R.mipmap.mo_pitch ,"外摆摊");
                break;
            case R.id.img_tube_coal:
            case R.id.ll_tube_coal:
            case R.id.tv_tube_coal:
                setBackImg(imgTubeCoal.isChecked() ,imgTubeCoal ,R.mipmap.tube_coal,R.mipmap.no_tube_coal,"管煤");
                break;
            case R.id.img_cargo_elevator:
            case R.id.ll_cargo_elevator:
            case R.id.tv_cargo_elevator:
                setBackImg(imgCargoElevator.isChecked(),imgCargoElevator,R.mipmap.cargo_elevator,R.mipmap.no_cargo_elevator,"货梯");
                break;
            case R.id.img_passenger_lift:
            case R.id.ll_passenger_lift:
            case R.id.tv_passenger_lift:
                setBackImg(imgPassengerLift.isChecked(),imgPassengerLift,R.mipmap.passenger_lift,R.mipmap.no_passenger_lift,"客梯");
                break;
            case R.id.img_eject_smoke:
            case R.id.ll_eject_smoke:
            case R.id.tv_eject_smoke:
                setBackImg(imgEjectSmoke.isChecked(),imgEjectSmoke,R.mipmap.eject_smoke,R.mipmap.no_eject_smoke,"排烟");
                break;
            case R.id.img_can_open_flame:
            case R.id.ll_can_open_flame:
            case R.id.tv_can_open_flame:
                setBackImg(imgCanOpenFlame.isChecked(),imgCanOpenFlame,R.mipmap.can_open_flame,R.mipmap.no_open_flame,"可明火");
                break;
            case R.id.img_natural_gas:
            case R.id.ll_natural_gas:
            case R.id.tv_natural_gas:
                setBackImg(imgNaturalGas.isChecked(),imgNaturalGas,R.mipmap.natural_gas,R.mipmap.no_natural_gas,"天然气");
                break;
            case R.id.img_parking_spot:
            case R.id.llparking_spot:
            case R.id.tv_parking_spot:
                // The parking row is bound under the id llparking_spot, so this case must use that
                // id rather than the ll_ pattern of the other rows.
                setBackImg(imgParkingSpot.isChecked(),imgParkingSpot,R.mipmap.parking_spot,R.mipmap.no_parking_spot,"停车位");
                break;
            case R.id.btn_shop_deail_ok:
                // The launching intent is reused as the result, so any extras it arrived with are
                // returned alongside "facility".
                Intent intent = getIntent();
                // An empty list is still sent when nothing was selected, so the caller gets an
                // empty list rather than a missing extra.
                intent.putExtra("facility",list);
                // The caller must check for result code 202 rather than RESULT_OK (-1) to read
                // this result.
                setResult(202, intent);
                finish();
                break;
            case R.id.img_back:
                // setResult is never called on this path, so the caller receives RESULT_CANCELED
                // with no data, and any selections made are discarded.
                finish();
                break;
        }
    }
}
