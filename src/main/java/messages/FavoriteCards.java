/*
 * Carries one raw List of favorites in a Message. The constructors and setter store the list
 * reference itself, so later changes by the caller show through getFavorites and toString, which
 * prints the list's own toString.
 */
package messages;

import common.Message;

import java.util.List;

public class FavoriteCards extends Message
{
  private static final String MESSAGE_NAME = "FavoriteCards";

  /**
   * Raw List with no element type, so callers must cast whatever they read out of it.
   */
  private List favorites;

  public FavoriteCards()
  {
  }

  public FavoriteCards(int msgNumber, List favorites)
  {
    super(msgNumber);

    this.favorites = favorites;
  }

  public FavoriteCards(List favorites)
  {
    this.favorites = favorites;
  }

  /**
   * @return Returns the favorites.
   */
  public List getFavorites()
  {
    return favorites;
  }

  /**
   * @param favorites
   *          The favorites to set.
   */
  public void setFavorites(List favorites)
  {
    this.favorites = favorites;
  }

  public String toString()
  {
    StringBuffer sb = new StringBuffer();
    sb.append("|" + "MN" + "-" + MESSAGE_NAME);

    sb.append("|" + "mN" + "-" + msgNumber);

    sb.append("|" + "f" + "-" + favorites);

    return sb.toString();
  }

  @Override
  public final String _getMessageName()
  {
    return MESSAGE_NAME;
  }
}
