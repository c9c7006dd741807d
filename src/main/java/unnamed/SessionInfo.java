/*
 * Records a session's start time, what triggered it and the connectivity at creation. endTime is
 * not set here and stays 0 until assigned, and the four key strings are unused in this class.
 */
package unnamed;

import android.content.Context;

public final class SessionInfo {
	public final String START_TIME_KEY = "sessionStartTime";
	public final String END_TIME_KEY = "sessionEndTime";
	public final String SESSION_TYPE_KEY = "sessionType";
	public final String CONNECTIVITY_KEY = "connectivity";

	public long startTime;
	public long endTime;
	public SessionTrigger trigger;
	public String connectivity;

	public SessionInfo(Context context, SessionTrigger trigger) {
		this.startTime = DeviceUtils.getCurrentTime();
		this.trigger = trigger;
		this.connectivity = DeviceUtils.getConnectivity(context);
	}
}
