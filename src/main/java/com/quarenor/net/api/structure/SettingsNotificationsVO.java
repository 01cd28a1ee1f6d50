package com.quarenor.net.api.structure;

/**
 * Vo for the notification preferences request
 */

public class SettingsNotificationsVO {

	/** Array of settings notifications */
	private SettingsNotificationVO[] notifications;

	public SettingsNotificationsVO() {}

	/**
	 * Getter
	 * @return notifications Array of notifications holding the different notification settings.
	 */
	public SettingsNotificationVO[] getNotifications() {
		// Returns the stored array itself, so callers can change its entries. Null until
		// setNotifications is called.
		return notifications;
	}

	/**
	 * Setter
	 * @param notifications Array of notifications holding the different notification settings.
	 */
	public void setNotifications(SettingsNotificationVO[] notifications) {
		this.notifications = notifications;
	}

	
}
