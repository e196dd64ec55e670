/*
 * Reads and writes app settings in the private preference file "PrefsFile". The constructor opens
 * one Editor that all setters share, and each setter commits at once, so the value is on disk when
 * the call returns. Getters return fixed defaults when a key is absent.
 */
package com.melsavia.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPrefs {

	Context context;
	SharedPreferences prefs;
	private int mode = Context.MODE_PRIVATE;
	SharedPreferences.Editor editor;
	
	public AppPrefs(Context context) {

		this.context = context;
		
		
		prefs = this.context.getSharedPreferences("PrefsFile", mode);
		
		// One editor serves the object's whole lifetime; every setter commits, so no edits pile up
		// between calls.
		editor = prefs.edit();

	}

	public void setDbVersion(int version)
	{
		editor.putInt("dbVersion", version);
		editor.commit();
	}

	public void setDailyNotification(Boolean isDaily)
	{
		editor.putBoolean("dailyNotification", isDaily);
		editor.commit();
	}

	public boolean isDailyNotification()
	{
		// Daily notifications count as on until a value is stored.
		return prefs.getBoolean("dailyNotification", true);
	}

	public int getDbVersion()
	{
		// Version 1 is assumed when none is stored.
		return prefs.getInt("dbVersion", 1);
	}

	public void setWord(String option) {
		editor.putString("word", option);
		editor.commit();

	}

	public String getWord() {
		// DetailActivity looks up this word's row when opened from a notification; "noword" comes
		// back when nothing was stored.
		return prefs.getString("word", "noword");
	}

	
	public void setOldWord(String option) {
		editor.putString("oldWord", option);
		editor.commit();

	}

	public String getOldWord() {
		return prefs.getString("oldWord", "oldword");
	}

	
	
	/**
	 * Three commits, one per key, so each value is written on its own.
	 */
	public void setOptions(String opt1, String opt2, String opt3) {
		
		editor.putString("Option1", opt1);
		editor.commit();
		
		editor.putString("Option2", opt2);
		editor.commit();
		
		editor.putString("Option3", opt3);
		editor.commit();
		
		
		
	}

	public String getOption1() {
		
		return prefs.getString("Option1", "Option1");
		
		
	}
	
	public String getOption2() {
		
		return prefs.getString("Option2", "Option2");
		
		
	}
	
	public String getOption3() {
		
		return prefs.getString("Option3", "Option3");
		
		
	}
	
	
	public void setFirstTime(boolean option) {
		editor.putBoolean("firstTime", option);
		editor.commit();

	}

	public boolean isFirstTime() {
		return prefs.getBoolean("firstTime", true);
	}
	
	
	public void setWordPosition(int option) {
		editor.putInt("wordPosition", option);
		editor.commit();

	}
	
	
	public int getWordPosition() {
		// -1 when no position has been stored.
		return prefs.getInt("wordPosition", -1);
	}
	
	
	
	public void setQuiz( String option) {
		editor.putString("GiveMeTheQuiz", option);
		editor.commit();

	}
	
	public String getQuiz() {
		return prefs.getString("GiveMeTheQuiz", "a");
	}
	
	
	
	public void setShowEnglish( boolean option) {
		
		editor.putBoolean("ShowEnglish", option);
		editor.commit();

	}
	
	public boolean isShowEnglish() {
		return prefs.getBoolean("ShowEnglish", false);
	}
	
	
	
	public void setAutoOpen( boolean option) {
		
		editor.putBoolean("AutoOpen", option);
		editor.commit();

	}
	
	public boolean isAutoOpen() {
		return prefs.getBoolean("AutoOpen", false);
	}
	
	
	
	public void setKeepDrawerClosed( boolean option) {
		
		editor.putBoolean("KeepDrawerClosed", option);
		editor.commit();

	}
	
	public void setOpenMain(boolean option) {
		editor.putBoolean("openmain", option);
		editor.commit();
	}

	public boolean isOpenMain() {
		return prefs.getBoolean("openmain", false);
	}

	public void setRadioClickPos(int pos) 
	{
		editor.putInt("radioClickPos", pos);
		editor.commit();
	}

	public int getRadioClickPos()
	{
		return prefs.getInt("radioClickPos", 0);
	}

	
}
