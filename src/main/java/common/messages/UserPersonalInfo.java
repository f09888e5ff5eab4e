package common.messages;

import common.Message;

/**
 * Personal details nested in UserProfile (its userInfo field); the client reads the country.
 */
public class UserPersonalInfo extends Message {

	private String country;

	public UserPersonalInfo() {
	}

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}
}
