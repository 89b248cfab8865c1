/*
 * Application base that builds Google Analytics trackers on demand and caches one per tracker
 * type, with subclasses supplying each type's config resource id. onCreate builds the app tracker
 * first, then runs the common initializer.
 */
package com.ralsanor.library.common.application;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.ralsanor.library.common.CommonInitializer;

import java.util.HashMap;

public abstract class BaseApplication extends Application {

	public enum TrackerType {
		APP_TRACKER,
		GLOBAL_TRACKER,
		ECOMMERCE_TRACKER,
	}
	
	/**
	 * getTracker is synchronized while filling this map, so concurrent calls still yield one
	 * tracker per type.
	 */
	HashMap<TrackerType, Tracker> trackers = new HashMap<TrackerType, Tracker>();
	
	@Override
	public void onCreate() {
		super.onCreate();
		getTracker(TrackerType.APP_TRACKER);
		CommonInitializer.init(getApplicationContext());
	}
	
	synchronized Tracker getTracker(TrackerType trackerType) {
		if (!trackers.containsKey(trackerType)) {
			GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
			// The log level is set again every time a new tracker is built.
			analytics.getLogger().setLogLevel(0);
			Tracker tracker;
			if(trackerType==TrackerType.APP_TRACKER){
				tracker = analytics.newTracker(getAppTrackerId());
			}else if(trackerType==TrackerType.GLOBAL_TRACKER){
				tracker = analytics.newTracker(getGlobalTrackerId());
			}else{
				tracker = analytics.newTracker(getEcommerceTrackerId());
			}
			tracker.enableAdvertisingIdCollection(true);
			trackers.put(trackerType, tracker);
		}
		return trackers.get(trackerType);
	}
	
	public abstract int getAppTrackerId();
	
	public abstract int getGlobalTrackerId();
	
	public abstract int getEcommerceTrackerId();
}
