/*
 * Shows a bottom sheet for picking a province, city and region from a JSON asset, using three
 * stacked lists of which the click listeners keep one visible at a time. The constructor reads the
 * asset into addressList, fills the province list, and wires one listener per list plus one for
 * the tab strip. Those listeners write the chosen names and ids straight into this dialog's
 * package-visible fields. A pick ends at a level whose child list is null or empty, or at the
 * region level, and then all six fields go to AddressSelectListener in one call.
 */
package com.pribero.boqueen.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.google.gson.stream.JsonReader;
import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.ChinaAddress;
import com.pribero.boqueen.view.dialog.adapter.CityAdapter;
import com.pribero.boqueen.view.dialog.adapter.CityInfoAdapter;
import com.pribero.boqueen.view.dialog.adapter.ProvinceInfoAdapter;
import com.pribero.boqueen.view.dialog.adapter.RegionInfoAdapter;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

/**
 * description: 省市区地址选择弹窗
 */
public class AddressDialog extends Dialog implements View.OnClickListener {
	/**
	 * Display names of the current pick; the listeners remove U+3000 ideographic spaces before
	 * storing them, and set deeper levels to "" when a level has no children.
	 */
	String selectedProvince;
	String selectedCity;
	String selectedRegion;
	/**
	 * Ids of the current pick, set by the same listener that sets the matching name.
	 */
	String provinceId;
	String cityId;
	String regionId;
	/**
	 * Parsed asset content; stays null if reading the asset throws IOException.
	 */
	List<ChinaAddress> addressList;

	RecyclerView provinceList;
	RecyclerView cityList;
	RecyclerView regionList;
	private Context context;
	/**
	 * Tab strip holding the names of the levels passed so far; TabClickListener reads the tapped
	 * position to step back.
	 */
	final CityAdapter tabAdapter;
	ProvinceInfoAdapter provinceAdapter;
	CityInfoAdapter cityAdapter;
	RegionInfoAdapter regionAdapter;

	public AddressDialog(@NonNull Context context, AddressSelectListener listener) {
		super(context, R.style.BottomDialog);
		this.context = context;
		View dialogView = LayoutInflater.from(this.context).inflate(R.layout.dialog_address_info, null);
		setContentView(dialogView);
		RecyclerView tabRecycler = dialogView.findViewById(R.id.info_recycler);
		this.provinceList = dialogView.findViewById(R.id.address_province_recycler);
		this.cityList = dialogView.findViewById(R.id.address_city_recycler);
		this.regionList = dialogView.findViewById(R.id.address_region_recycler);
		dialogView.findViewById(R.id.info_cancel).setOnClickListener(this);
		this.provinceList.setLayoutManager(new LinearLayoutManager(context));
		this.provinceAdapter = new ProvinceInfoAdapter(context);
		this.provinceList.setAdapter(this.provinceAdapter);
		this.cityList.setLayoutManager(new LinearLayoutManager(context));
		this.cityAdapter = new CityInfoAdapter(context);
		this.cityList.setAdapter(this.cityAdapter);
		this.regionList.setLayoutManager(new LinearLayoutManager(context));
		this.regionAdapter = new RegionInfoAdapter(context);
		this.regionList.setAdapter(this.regionAdapter);
		tabRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
		this.tabAdapter = new CityAdapter(context);
		tabRecycler.setAdapter(this.tabAdapter);
		// Must run before the addAll below, since the province adapter is filled from the list
		// this call sets.
		loadAddressData();
		this.provinceAdapter.addAll(this.addressList);
		this.tabAdapter.setOnItemClickListener(new TabClickListener(this));
		this.provinceAdapter.setOnItemClickListener(new ProvinceClickListener(this, listener));
		this.cityAdapter.setOnItemClickListener(new CityClickListener(this, listener));
		this.regionAdapter.setOnItemClickListener(new RegionClickListener(this, listener));
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.info_cancel:
				dismiss();
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Window window = getWindow();
		Display display = window.getWindowManager().getDefaultDisplay();
		WindowManager.LayoutParams layoutParams = window.getAttributes();
		// Full screen width and anchored to the bottom, so the dialog appears as a bottom sheet.
		layoutParams.width = display.getWidth();
		layoutParams.gravity = Gravity.BOTTOM;
		window.setAttributes(layoutParams);
	}

	private void loadAddressData() {
		AssetManager assetManager = this.context.getAssets();
		try {
			// The asset is read as UTF-8 and parsed by Gson; AddressTypeToken carries the full
			// List<ChinaAddress> type, which a plain class literal would lose to erasure.
			InputStream jsonStream = assetManager.open("china_address.json");
			JsonReader addressReader = new JsonReader(new InputStreamReader(jsonStream, "utf-8"));
			this.addressList = (List<ChinaAddress>) new com.google.gson.Gson().fromJson(addressReader, new AddressTypeToken(this).getType());
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Receives one finished pick; levels below the point where the pick stopped arrive as empty
	 * strings.
	 */
	public interface AddressSelectListener {
		void onAddressSelected(String province, String city, String region, String provinceId, String cityId, String regionId);
	}
}
