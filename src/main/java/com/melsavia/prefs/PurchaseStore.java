/*
 * Stores one purchase flag in the preference file "AndroidHivePref". Mode 0 is
 * Context.MODE_PRIVATE, and isPurchased reads false until setPurchased has committed a value.
 */
package com.melsavia.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class PurchaseStore {

	Context context;
	SharedPreferences prefs;
	int mode = 0;
	SharedPreferences.Editor editor;

	public PurchaseStore(Context context) {

		this.context = context;

		prefs = this.context.getSharedPreferences("AndroidHivePref", mode);

		editor = prefs.edit();

	}

	public void setPurchased(boolean state){
		editor.putBoolean("is_purchased", state);

		editor.commit();
	}

	public boolean isPurchased(){
		return prefs.getBoolean("is_purchased",false);
	}

}
