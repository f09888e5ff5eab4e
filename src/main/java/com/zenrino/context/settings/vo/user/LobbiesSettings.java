/*
 * Groups one user's settings for each lobby into a single holder. Eight fields share the
 * BaseLobbyFilterSettings type, one holds a BaseSngJpLobbySettings, and ten hold portrait entries,
 * each a different PortLobbySettings subclass. Every accessor is a plain read or write with no
 * logic and no default creation, so a field stays null until its setter is called. Accessor names
 * often differ from field names, so callers must go by the accessor and not by the field.
 */
package com.zenrino.context.settings.vo.user;

public class LobbiesSettings {
	/**
	 * Fields have no access modifier, so other classes in this package can read or replace them
	 * without going through the accessors.
	 */
	BaseLobbyFilterSettings newRingSettings;
	BaseLobbyFilterSettings newMtctSettings;
	BaseLobbyFilterSettings newSngSettings;
	BaseLobbyFilterSettings poolSettings;
	BaseLobbyFilterSettings newPokerLiveSettings;
	BaseLobbyFilterSettings newMtctPowerfestSettings;
	BaseLobbyFilterSettings newPokerFreePlaySettings;
	BaseLobbyFilterSettings homeGameSettings; 
	
	BaseSngJpLobbySettings sngJpSettings;
	
	// portrait
	PortRingLobbySettings portRingLobbySettings;
	PortSpinsLobbySettings portSpinsLobbySettings;
	PortSpinsOverdriveLobbySettings portSpinsOverdriveLobbySettings;
	PortFFLobbySettings portFFLobbySettings;
	PortHomeGamesLobbySettings portHomeGamesLobbySettings;
	PortMtctLobbySettings portMtctLobbySettings;
	PortSngLobbySettings portSngLobbySettings;
	PortMtctPowerFestLobbySetting portMtctPowerFestLobbySetting;
	PortMtctLiveLobbySettings portMtctLiveLobbySettings;
	PortFreeToPlayLobbySettings portFreeToPlaySettings;
	
	/**
	 * The ring, sng, mtct and powerfest accessors drop the "new" prefix of their fields, for
	 * example getRingSettings reads newRingSettings.
	 */
	public BaseLobbyFilterSettings getRingSettings() {
		return newRingSettings;
	}
	public void setRingSettings(BaseLobbyFilterSettings ringSettings) {
		this.newRingSettings = ringSettings;
	}
	public BaseLobbyFilterSettings getPoolSettings() {
		return poolSettings;
	}
	public void setPoolSettings(BaseLobbyFilterSettings poolSettings) {
		this.poolSettings = poolSettings;
	}
	public BaseLobbyFilterSettings getSngSettings() {
		return newSngSettings;
	}
	public void setSngSettings(BaseLobbyFilterSettings sngSettings) {
		this.newSngSettings = sngSettings;
	}
	public BaseLobbyFilterSettings getMtctSettings() {
		return newMtctSettings;
	}
	public void setMtctSettings(BaseLobbyFilterSettings mtctSettings) {
		this.newMtctSettings = mtctSettings;
	}
	public BaseLobbyFilterSettings getMtctPowerfestSettings() {
		return newMtctPowerfestSettings;
	}
	public void setMtctPowerfestSettings(BaseLobbyFilterSettings mtctPowerfestSettings) {
		this.newMtctPowerfestSettings = mtctPowerfestSettings;
	}

	/**
	 * The MtctLive accessors read and write newPokerLiveSettings, so the live lobby's state sits
	 * in a field whose name does not contain mtct.
	 */
	public BaseLobbyFilterSettings getMtctLiveSettings() {
		return newPokerLiveSettings;
	}
	public void setMtctLiveSettings(BaseLobbyFilterSettings pokerLiveSettings) {
		this.newPokerLiveSettings = pokerLiveSettings;
	}
	/**
	 * The FreePlay accessors map to newPokerFreePlaySettings.
	 */
	public BaseLobbyFilterSettings getFreePlaySettings() {
		return newPokerFreePlaySettings;
	}
	public void setFreePlaySettings(BaseLobbyFilterSettings newPokerFreePlaySettings) {
		this.newPokerFreePlaySettings = newPokerFreePlaySettings;
	}
	public BaseSngJpLobbySettings getSngJpSettings() {
		return sngJpSettings;
	}
	public void setSngJpSettings(BaseSngJpLobbySettings sngJpSettings) {
		this.sngJpSettings = sngJpSettings;
	}
	
	//////////////////////////////////  PORTRAIT  //////////////////////////////////////////
	public void setPortSpinsLobbySettings(PortSpinsLobbySettings portSpinsLobbySettings) {
		this.portSpinsLobbySettings = portSpinsLobbySettings;
	}
	
	public PortSpinsLobbySettings getPortSpinsLobbySettings(){
		return portSpinsLobbySettings;
	}
	
	public void setPortSpinsOverdriveLobbySettings(PortSpinsOverdriveLobbySettings portSpinsOverdriveLobbySettings) {
		this.portSpinsOverdriveLobbySettings = portSpinsOverdriveLobbySettings;
	}
	
	public PortSpinsOverdriveLobbySettings getPortSpinsOverdriveLobbySettings(){
		return portSpinsOverdriveLobbySettings;
	}
	
	public PortFFLobbySettings getPortFFLobbySettings(){
		return portFFLobbySettings;
	}
	
	public void setPortFFLobbySettings(PortFFLobbySettings portFFLobbySettings) {
		this.portFFLobbySettings = portFFLobbySettings;
	}
	
	public PortRingLobbySettings getPortRingLobbySettings(){
		return portRingLobbySettings;
	}
	
	public void setPortRingLobbySettings(PortRingLobbySettings portRingLobbySettings) {
		this.portRingLobbySettings = portRingLobbySettings;
	}
	
	/**
	 * The portrait home-games pair is named HomeGame while the field is
	 * portHomeGamesLobbySettings. It is separate from getHomeGameLobbySettings below, which holds
	 * a BaseLobbyFilterSettings in homeGameSettings.
	 */
	public PortHomeGamesLobbySettings getPortHomeGameLobbySettings() {
		return portHomeGamesLobbySettings;
	}
	public void setPortHomeGameLobbySettings(PortHomeGamesLobbySettings portHomeGameLobbySettings) {
		this.portHomeGamesLobbySettings = portHomeGameLobbySettings;
	}
	
	public BaseLobbyFilterSettings getHomeGameLobbySettings() {
		return homeGameSettings;
	}
	public void setHomeGameLobbySettings(BaseLobbyFilterSettings homeGameSettings) {
		this.homeGameSettings = homeGameSettings;
	}
	public PortMtctLobbySettings getPortMtctLobbySettings() {
		return portMtctLobbySettings;
	}
	public void setPortMtctLobbySettings(PortMtctLobbySettings portMtctLobbySettings) {
		this.portMtctLobbySettings = portMtctLobbySettings;
	}
	public PortSngLobbySettings getPortSngLobbySettings() {
		return portSngLobbySettings;
	}
	public void setPortSngLobbySettings(PortSngLobbySettings sngLobbySettings) {
		this.portSngLobbySettings = sngLobbySettings;
	}

	/**
	 * Callers must use these exact names for the powerfest portrait entry, because they do not
	 * follow the getPort...LobbySettings pattern of the neighbouring accessors.
	 */
	public PortMtctPowerFestLobbySetting getPortLobMtctPowerfstbySettings() {
		return portMtctPowerFestLobbySetting;
	}

	public void setPortLobMtctPowerfstbySettings( PortMtctPowerFestLobbySetting portMtctPowerFestLobbySetting) {
		this.portMtctPowerFestLobbySetting = portMtctPowerFestLobbySetting;
	}

	public PortMtctLiveLobbySettings getPortMtctLiveLobbySettings() {
		return portMtctLiveLobbySettings;
	}

	public void setPortMtctLiveLobbySettings(PortMtctLiveLobbySettings portMtctLiveLobbySettings) {
		this.portMtctLiveLobbySettings = portMtctLiveLobbySettings;
	}

	/**
	 * Unlike its portrait neighbours, this field and its accessors end in Settings rather than
	 * LobbySettings.
	 */
	public PortFreeToPlayLobbySettings getPortFreeToPlaySettings() {
		return portFreeToPlaySettings;
	}

	public void setPortFreeToPlaySettings(PortFreeToPlayLobbySettings portFreeToPlaySettings) {
		this.portFreeToPlaySettings = portFreeToPlaySettings;
	}
	
}
