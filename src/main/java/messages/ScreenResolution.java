package messages;

import common.Message;

/**
 * Five fields stored with no range checks, so zero or negative sizes, scales and screen numbers
 * are kept as given. The default constructor leaves all numbers at 0 and touchEnabled false.
 */
public class ScreenResolution extends Message
{
  /* attributes definition */

  private int resolutionX; /* x-axis of resolution */
  private int resolutionY; /* y-axis of resolution */
  private boolean touchEnabled; /* touch enabled */
  private int dpiScale; /* dpi scale */
  private int screenNo; /* screen no */

  /* constructors for class ScreenResolution */
  public ScreenResolution()
  {
  }

  public ScreenResolution(int msgNumber, int resolutionX, int resolutionY, 
                 boolean touchEnabled, int dpiScale, int screenNo)
  {
    super(msgNumber);
    this.resolutionX = resolutionX;
    this.resolutionY = resolutionY;
    this.touchEnabled = touchEnabled;
    this.dpiScale = dpiScale;
    this.screenNo = screenNo;
  }

  /**
   * Without msgNumber, the implicit Message no-argument constructor sets it.
   */
  public ScreenResolution(int resolutionX, int resolutionY, boolean touchEnabled, 
                 int dpiScale, int screenNo)
  {
    this.resolutionX = resolutionX;
    this.resolutionY = resolutionY;
    this.touchEnabled = touchEnabled;
    this.dpiScale = dpiScale;
    this.screenNo = screenNo;
  }

  /* get on attribute resolutionX */
  public int getResolutionX()
  {
    return resolutionX;
  }

  /* set on attribute resolutionX */
  public void setResolutionX(int resolutionX)
  {
    this.resolutionX = resolutionX;
  }

  /* get on attribute resolutionY */
  public int getResolutionY()
  {
    return resolutionY;
  }

  /* set on attribute resolutionY */
  public void setResolutionY(int resolutionY)
  {
    this.resolutionY = resolutionY;
  }

  /* get on attribute touchEnabled */
  public boolean getTouchEnabled()
  {
    return touchEnabled;
  }

  /* set on attribute touchEnabled */
  public void setTouchEnabled(boolean touchEnabled)
  {
    this.touchEnabled = touchEnabled;
  }

  /* get on attribute dpiScale */
  public int getDpiScale()
  {
    return dpiScale;
  }

  /* set on attribute dpiScale */
  public void setDpiScale(int dpiScale)
  {
    this.dpiScale = dpiScale;
  }

  /* get on attribute screenNo */
  public int getScreenNo()
  {
    return screenNo;
  }

  /* set on attribute screenNo */
  public void setScreenNo(int screenNo)
  {
    this.screenNo = screenNo;
  }

  /* get string representation of class object */
  public String toString()
  {
    StringBuffer buffer = new StringBuffer();

    buffer.append("|MN-").append("ScreenResolution");
    buffer.append("|mN-").append(msgNumber);
    buffer.append("|rX-").append(resolutionX);
    buffer.append("|rY-").append(resolutionY);
    // The boolean prints as the word "true" or "false".
    buffer.append("|tE-").append(touchEnabled);
    buffer.append("|dS-").append(dpiScale);
    buffer.append("|sN-").append(screenNo);

    return buffer.toString();
  }

	public final String _getMessageName()
	{
		return "ScreenResolution";
	}

   private static final String MESSAGE_NAME = "ScreenResolution";

}
