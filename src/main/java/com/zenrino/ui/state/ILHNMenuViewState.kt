/*
 * Declares the view contract for a drawer menu. Implementers receive sections, app promotions,
 * login state, money type, user name, balance and picture, show or toggle the drawer, and handle
 * item clicks by position.
 */
package com.zenrino.ui.state

import com.zenrino.config.OurApp
import com.zenrino.config.SectionMenu
import com.zenrino.poker.vo.PokerGameMoneyType

interface ILHNMenuViewState {
    fun setMenuSections(items :List<SectionMenu>?)
    fun setTryOurApps(items :List<OurApp>?)
    fun toggleMenu()
    fun setLoginState(isLogin: Boolean)
    fun setGameMoneyType(gameMoneyType: PokerGameMoneyType?)
    fun setUserName(userName: String?)
    fun setUserBalance(userBalance: String?)
    fun showDrawerMenu(isShow: Boolean)
    /**
     * T is unconstrained, so each implementer decides which profile type it accepts.
     */
    fun<T> setupLHNMenu(isLoggedIn: Boolean, userProfileLP: T)
    fun setUserProfilePicture(imageUrl: String?)
    fun onItemClicked(position :Int)

}
