/*
 * Holds GeoComply endpoint and setting strings that updateConfig fills from a Properties object,
 * one key per field. Every setter ignores null, so a key absent from a later Properties keeps the
 * value from an earlier call, and fields never set stay null. Repeated updateConfig calls
 * therefore merge rather than replace.
 */
package com.zenrino.context.state.data;

import java.util.Properties;

public class GeoComplyDomainConfigSettings {
	
	protected String geoComplyCheckLocation;
	protected String geoComplyInitLocation;
	protected String geoComplyErrorLocation;
	protected String geoComplyUpdateLocation;
	protected String geoComplyTestInit;
	protected String geoComplyBaseUrl;
	protected String geoComplyPluginInstallLink;
	
	/**
	 * A null props is ignored entirely. Otherwise each of the seven keys is read and passed
	 * through its null-skipping setter; for example, GDS_BASE_URL feeds geoComplyBaseUrl.
	 */
	public void updateConfig(Properties props) {
		if (props == null) {
			return;
		}
		
		setGeoComplyCheckLocation(props.getProperty("GCL_CHECKLOCATION_URL"));
		setGeoComplyInitLocation(props.getProperty("GCL_INITIALIZELOCATION_URL"));
		setGeoComplyErrorLocation(props.getProperty("GCL_LOGERROR_URL"));
		setGeoComplyUpdateLocation(props.getProperty("GCL_UPDATELOCATION_URL"));
		setGeoComplyTestInit(props.getProperty("GCL_TEST_INIT"));
		setGeoComplyBaseUrl(props.getProperty("GDS_BASE_URL"));
		setGeoComplyPluginInstallLink(props.getProperty("GCL_PLUGIN_INSTALL_LINK"));
	}
	
	/**
	 * Passing null does nothing, so once a field is set, these setters can change it but never
	 * clear it.
	 */
	public void setGeoComplyCheckLocation(String v) {
		if (v != null) {
			this.geoComplyCheckLocation = v;
		}
	}
	
	public void setGeoComplyInitLocation(String v) {
		if (v != null) {
			this.geoComplyInitLocation = v;
		}
	}
	
	public void setGeoComplyErrorLocation(String v) {
		if (v != null) {
			this.geoComplyErrorLocation = v;
		}
	}
	
	public void setGeoComplyUpdateLocation(String v) {
		if (v != null) {
			this.geoComplyUpdateLocation = v;
		}
	}
	
	public void setGeoComplyTestInit(String v) {
		if (v != null) {
			this.geoComplyTestInit = v;
		}
	}
	
	public void setGeoComplyBaseUrl(String v) {
		if (v != null) {
			this.geoComplyBaseUrl = v;
		}
	}
	
	public void setGeoComplyPluginInstallLink(String v) {
		if (v != null) {
			this.geoComplyPluginInstallLink = v;
		}
	}

	public String getGeoComplyCheckLocation() {
		return geoComplyCheckLocation;
	}

	public String getGeoComplyInitLocation() {
		return geoComplyInitLocation;
	}

	public String getGeoComplyErrorLocation() {
		return geoComplyErrorLocation;
	}

	public String getGeoComplyUpdateLocation() {
		return geoComplyUpdateLocation;
	}

	/**
	 * Returns the raw string read from GCL_TEST_INIT; no parsing is done here.
	 */
	public String getGeoComplyTestInit() {
		return geoComplyTestInit;
	}

	public String getGeoComplyBaseUrl() {
		return geoComplyBaseUrl;
	}

	public String getGeoComplyPluginInstallLink() {
		return geoComplyPluginInstallLink;
	}

}
