package messages;

import common.Message;

import java.util.List;

/**
 * Pairs a screen name with a list of tables. Neither is checked for null or emptiness.
 */
public class SearchResultForPlayer extends Message
{
  /* attributes definition */

  private String screenName; /* screen Name of player */
  /**
   * Raw List with no element type, so nothing here limits what the list holds. It is kept by
   * reference, not copied.
   */
  private List foundTables; /* found tables */

  /* constructors for class SearchResultForPlayer */
  public SearchResultForPlayer()
  {
  }

  public SearchResultForPlayer(int msgNumber, String screenName, 
                 List foundTables)
  {
    super(msgNumber);
    this.screenName = screenName;
    this.foundTables = foundTables;
  }

  /**
   * msgNumber comes from Message's no-argument constructor here.
   */
  public SearchResultForPlayer(String screenName, List foundTables)
  {
    this.screenName = screenName;
    this.foundTables = foundTables;
  }

  /* get on attribute screenName */
  public String getScreenName()
  {
    return screenName;
  }

  /* set on attribute screenName */
  public void setScreenName(String screenName)
  {
    this.screenName = screenName;
  }

  /* get on attribute foundTables */
  public List getFoundTables()
  {
    return foundTables;
  }

  /* set on attribute foundTables */
  public void setFoundTables(List foundTables)
  {
    this.foundTables = foundTables;
  }

  /* get string representation of class object */
  public String toString()
  {
    StringBuffer buffer = new StringBuffer();

    buffer.append("|MN-").append("SearchResultForPlayer");
    buffer.append("|mN-").append(msgNumber);
    buffer.append("|sN-").append(screenName);
    // Prints through the list's own toString, so element text depends on the elements. A null list
    // prints "null".
    buffer.append("|fT-").append(foundTables);

    return buffer.toString();
  }

	public final String _getMessageName()
	{
		return "SearchResultForPlayer";
	}

   private static final String MESSAGE_NAME = "SearchResultForPlayer";

}
