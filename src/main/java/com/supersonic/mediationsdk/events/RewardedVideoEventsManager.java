package com.supersonic.mediationsdk.events;

import android.content.Context;
import android.text.TextUtils;

import com.supersonic.mediationsdk.sdk.GeneralProperties;
import com.supersonic.mediationsdk.utils.GeneralPropertiesWorker;
import com.supersonic.mediationsdk.utils.SupersonicUtils;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.Addresses;
import unnamed.Event;
import unnamed.EventsDatabase;
import unnamed.EventsSender;
import unnamed.EventsSenderListener;

/**
 * Rewarded-video counterpart: stamps events, buffers them, backs them up under "RV" and sends
 * batches to mServerUrl.
 */
public class RewardedVideoEventsManager extends BaseEventsManager {

	// singleton
	private static RewardedVideoEventsManager mInstance;

	// formats events
	private RewardedVideoEventsFormatter mRVFormatter;

	// reference to superSonic DB instance
	EventsDatabase mDbStorage;

	// local events storage
	ArrayList<Event> mLocalEvents;

	// events url
	private String mServerUrl;

	// session depth
	private int mSessionDepth;

	// last placement name
	private String mCurrentPlacement;

	// total events generated
	int mTotalEvents;

	// defaults
	private final String DEFAULT_EVENTS_URL = Addresses.get("events.rv", "https://outcome.supersonicads.com/mediation/");

	// events configurable parameters
	private boolean mIsEventsEnabled = true;

	// maximum number of event in 1 batch
	private int mMaxNumberOfEvents = 100;

	/**
	 * The buffer goes to the database once its size reaches this value. The default of 1 backs up
	 * on every log that does not send.
	 */
	private int mBackupThreshold = 1;

	// an indicator whether events send is in progress
	boolean mEventsSendInProgress = false;
	
	// C'tor
	private RewardedVideoEventsManager() {
		initState();
	}

	private RewardedVideoEventsManager(Context context) {
		initState();
		// create a data base instance
		mDbStorage = new EventsDatabase(context, "supersonic_sdk.db");
	}

	private void initState() {
		// set session depth
		mSessionDepth = 1;

		// initialize local events arraylist
		mLocalEvents = new ArrayList<Event>();

		// total events counter
		mTotalEvents = 0;

		// placement empty before session started
		mCurrentPlacement = "";

		// format events
		mRVFormatter = new RewardedVideoEventsFormatter();
	}

	/**
	 * This instance has no database, so logged events stay in memory until start creates one.
	 */
	public static RewardedVideoEventsManager getInstance() {
		if (mInstance == null) {
			mInstance = new RewardedVideoEventsManager();
		}
		return mInstance;
	}

	/**
	 * Loads the URL from the cache or the default. If no database exists yet, it creates one and
	 * sends the stored "RV" rows.
	 */
	public synchronized void start(Context ctx) {
		// singleton creation
		if (mInstance == null) {
			mInstance = new RewardedVideoEventsManager(ctx);
		}

		// set default events url by whatever value was in the cache or default
		// constant
		mInstance.mServerUrl = SupersonicUtils.getDefaultRVEventsURL(ctx,
				DEFAULT_EVENTS_URL);

		// Only this first database creation sends the stored rows. Repeated calls just refresh the
		// URL and post the worker.
		if (mInstance.mDbStorage == null) {

			// create instance of db access to send events upon session start
			mInstance.mDbStorage = new EventsDatabase(ctx,
					"supersonic_sdk.db");

			if (!mEventsSendInProgress) {
				// get general settings at this stage
				final JSONObject settings = SupersonicUtils
						.getGeneralProperties(ctx);

				// get latest event time
				final long latestEventTimestamp = mDbStorage
						.getLatestEventTimestamp("RV");

				// get all events from the database
				ArrayList<Event> events = mInstance.mDbStorage
						.loadEvents("RV");

				// With no stored rows nothing is sent and the flag stays false.
				if (events.size() > 0) {
					// we have events to send, send them
					mEventsSendInProgress = true;
					// check if format instance alive
					if (mInstance.mRVFormatter == null) {
						// create formatter object
						mInstance.mRVFormatter = new RewardedVideoEventsFormatter();
					}
					// format events
					String formatted = mInstance.mRVFormatter.format(events, settings);

					// send events
					EventsSender rs = new EventsSender(
							new EventsSenderListener() {

								@Override
								public void onEventsSenderResult(
										boolean isSuccess) {
									// Only rows bounded by the timestamp read before loading are
									// deleted.
									if (isSuccess) {
										// delete events from table
										mDbStorage
												.deleteEvents("RV",
														latestEventTimestamp);
									}
									// The flag resets even on failure, so the kept rows go with
									// the next send.
									mEventsSendInProgress = false;
								}
							});
					// send
					rs.execute(new String[] { formatted, mInstance.mServerUrl });
				}
			}
		}

		// post a general properties worker
		SuperLooper.getLooper().post(new GeneralPropertiesWorker(ctx));
	}

	/**
	 * Values of zero or less leave the threshold unchanged.
	 */
	public void setBackupThreshold(int backupThreshold) {
		if (backupThreshold > 0) {
			mBackupThreshold = backupThreshold;
		}
	}

	/**
	 * Values of zero or less leave the batch limit unchanged.
	 */
	public void setMaxNumberOfEvents(int numOfEvents) {
		if (numOfEvents > 0) {
			mMaxNumberOfEvents = numOfEvents;
		}
	}

	/**
	 * Null or empty is ignored. Otherwise the url is also saved through saveDefaultRVEventsURL.
	 */
	public void setEventsUrl(String url, Context appCtx) {

		if (!TextUtils.isEmpty(url)) {
			mServerUrl = url;
			SupersonicUtils.saveDefaultRVEventsURL(appCtx, url);
		}
	}

	public void setIsEventsEnabled(boolean isEnabled) {
		mIsEventsEnabled = isEnabled;
	}

	/**
	 * Each event is stamped, buffered and counted, then either triggers a send or a backup. The
	 * depth is raised last.
	 */
	public synchronized void log(Event event) {
		// start blocking the events related business logic
		if (event != null && mIsEventsEnabled) {

			// add a session count
			event.putData("sessionDepth", mSessionDepth);

			// check for current event and call setCurrentPlacement
			if ((event.eventId == 2
					|| event.eventId == 10)) {
				// Events 2 and 10 set the placement: a missing key yields "" through optString,
				// and bad JSON also clears it.
				JSONObject data;
				try {
					// get JSON object from raw JSON string
					data = new JSONObject(event.additionalData.toString());
					String placement = data.optString("placement");
					setCurrentPlacement(placement);
				} catch (JSONException e) {
					// something went wrong here
					e.printStackTrace();
					setCurrentPlacement(null);
				}

			}

			// otherwise attach the current placement to the event if it is
			// not empty
			else {
				// All other events get the current placement only when it is not empty.
				if (!TextUtils.isEmpty(mCurrentPlacement)) {
					event.putData("placement", mCurrentPlacement);
				}
			}

			// add to local events
			mLocalEvents.add(event);

			// increment total events
			++mTotalEvents;

			// Do not attempt database events if not initial object has not been
			// created
			if (mDbStorage != null) {
				// evaluate criteria for send
				if (shouldSendEvents(event)) {
					// send events
					if (!mEventsSendInProgress) {
						// Get latest event time stamp
						final long latestEventTimestamp = mDbStorage
								.getLatestEventTimestamp("RV");

						// Get all stored events
						ArrayList<Event> events = mDbStorage
								.loadEvents("RV");

						// Append local event to the array as well
						ArrayList<Event> allEvents = new ArrayList<Event>(
								mLocalEvents);
						// The batch holds buffered events first, then stored ones.
						allEvents.addAll(events);

						if (allEvents.size() > 0) {

							// we about to send so in progress events
							mEventsSendInProgress = true;
							final int batchTotal = mTotalEvents;

							// format events
							String formatted = mRVFormatter.format(allEvents,
									GeneralProperties.getProperties().toJSON());

							EventsSender rs = new EventsSender(
									new EventsSenderListener() {

										@Override
										public void onEventsSenderResult(
												boolean isSuccess) {
											synchronized (RewardedVideoEventsManager.this) {
												if (isSuccess) {
													// delete events from table
													mDbStorage
															.deleteEvents("RV",
																	latestEventTimestamp);
													// On success the sent events leave the buffer and
													// the count; those logged while the send was in
													// flight stay for the next batch.
													mLocalEvents.removeAll(allEvents);
													mTotalEvents -= batchTotal;
												}
												mEventsSendInProgress = false;
											}
										}
									});
							// Payload first, then the URL.
							rs.execute(new String[] { formatted, mServerUrl });
						}
					}
				} else {
					// backup events to database
					if (shouldBackupEventsToDb(mLocalEvents)) {
						// backup events
						mDbStorage
								.saveEvents(mLocalEvents, "RV");
						// The count is kept across backups, so saved events still move toward the
						// max trigger.
						mLocalEvents = new ArrayList<Event>();
					}
				}
			}

			// The depth rises only after this event was stamped, so the event keeps the previous
			// depth.
			if (event.eventId == 6
					&& "Mediation"
							.equals(getProviderNameForEvent(event))) {
				++mSessionDepth;
			}

		}
	}

	/**
	 * Example: with a max of 100, once 100 events have been counted since the last successful
	 * send, any event sends.
	 */
	private boolean shouldSendEvents(Event event) {
		boolean shouldSendByType = false;
		boolean shouldSendByMax = mTotalEvents >= mMaxNumberOfEvents;

		// check event type
		if (event.eventId == 14
				|| (event.eventId == 6 && "Mediation"
						.equals(getProviderNameForEvent(event)))) {

			shouldSendByType = true;
		}

		return shouldSendByType || shouldSendByMax;
	}

	/**
	 * A null list never triggers a backup.
	 */
	private boolean shouldBackupEventsToDb(
			ArrayList<Event> events) {
		return (events != null && events.size() >= mBackupThreshold);
	}

	/**
	 * Null and "" both store "", so the placement field is never null.
	 */
	private void setCurrentPlacement(String placement) {
		if (TextUtils.isEmpty(placement)) {
			mCurrentPlacement = "";
		} else {
			mCurrentPlacement = placement;
		}
	}

}
