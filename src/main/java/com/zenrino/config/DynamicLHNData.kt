/*
 * Holds sections, section items and app entries; plain class, compared by identity.
 */
package com.zenrino.config

class DynamicLHNData(var sections: List<SectionMenu>, var items: List<SectionMenuItem>, var TryOthers_Apps: List<OurApp>)
