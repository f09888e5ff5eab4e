package common;

import java.util.Locale;
import java.util.Vector;

/**
 *
 * An StringEx object represents a message template in its elementarily form with its template id and its templates parameter values.
 */
public class StringEx extends Message {

    //The classId identifying the Class
    public static int classId;

    /** Informational flag shared by all instances.
    *  It does not have any impact on the functionality of this class.
    */
    public static boolean isARAClass;

    //the identifier of the message template
    private int templateID=-1;

    //parameter values the template is filled with
    private java.util.Vector parameterValues;

    private boolean isLPElement;

    private String debugSTR = "StringEx";
    private String currencySign = "";
    private java.util.Locale locale = null;

	private static final java.util.Vector paramTypes = new java.util.Vector();

  static
  {
	    paramTypes.addElement("l");
			paramTypes.addElement("L");
			paramTypes.addElement("n");
			paramTypes.addElement("N");
			paramTypes.addElement("s");
			paramTypes.addElement("S");
			paramTypes.addElement("f");
			paramTypes.addElement("C");
			paramTypes.addElement("c");
			paramTypes.addElement("D");
			paramTypes.addElement("T");
			paramTypes.addElement("t");
			paramTypes.addElement("U");
			paramTypes.addElement("u");
	}
    
    public StringEx() {
        parameterValues =new java.util.Vector();
        isLPElement=true;
    }

    /**
     *
     * @param templateID the templateId
     * @param parameterValues Vector with the parameter values
     *
     */
    public StringEx(int templateID, java.util.Vector parameterValues, boolean isLPElement) {
	      this.templateID=templateID;
	      this.parameterValues=parameterValues;
	      this.isLPElement=isLPElement;
    }


    public void setClassId( int classId )
	  {
		StringEx.classId = classId;
		}

	  public int getClassId( )
	  {
		return StringEx.classId;
		}

	  public boolean getIsARAClass( )
	  {
		return isARAClass;
		}

	  public void setIsARAClass( boolean is )
	  {
		isARAClass = is;
		}

    /**
     * returns the templateID saved in this Object
     */
    public int getTemplateID() {
        return templateID;
    }

    /**
     * sets the templateID saved in this Object
     */
    public void setTemplateID(int templateID) {
        this.templateID = templateID;
    }

    /**
     * returns the parameter values (come from this Object)
     * @return Vector with the parameter values
     */
    public Vector getParameterValues() {
        return parameterValues;
    }

    /**
     * sets the parameter values (for this Object)
     */
    public void setParameterValues(Vector parameterValues) {
        this.parameterValues = parameterValues;
    }

    public String toString()
    {
        return new StringBuffer(debugSTR).append("MT : ").append(this.templateID).append(":MV:").append(this.parameterValues).
                            append("NONML:").append(this.isLPElement).append("|ClassID |").append(classId).toString();
    }


    public boolean getIsLPElement() {
        return this.isLPElement;
    }
    public void setIsLPElement( boolean isLPElement ) {
        this.isLPElement = isLPElement;
    }

    /**
	   * Method converts an StringEx object to String representation
     *
	   * @return the first parameter value as String with slashes replaced
	   */
    public String readAsPlainString()
    {
	    return readAsPlainString( true );
    }

    /**
     * Method converts an StringEx object to String representation
     *
     * @param takesSlashes determine to replace slashes or not
     * @return the first parameter value as String, empty if there is none
     */
    public String readAsPlainString( boolean takesSlashes)
    {
        String ret = null;

		    Vector paraVec = parameterValues;
		    if (paraVec!=null && paraVec.size()>0 )
		    {
		        //only the first value is used
		        Object value = parameterValues.elementAt(0);
		        ret=( value!=null )?value.toString():"";
		        if ( takesSlashes )
			          ret = replaceAllSlashes( ret );
		    }
		    else
		    {
		        ret = "";
		    }
        return ret;
    }



    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final StringEx that = (StringEx) o;

        if (isLPElement != that.isLPElement) return false;
        if (templateID != that.templateID) return false;
        if (parameterValues != null ? !parameterValues.equals(that.parameterValues) : that.parameterValues != null)
            return false;

        return true;
    }

    public int hashCode() {
        int result;
        result = (templateID * 29);
        result = (result + (parameterValues != null ? parameterValues.hashCode() : 0))*29;
        result += (isLPElement ? 1 : 0);
        return result;
    }


	   /**
	   * replaces all backslashes in a string corresponding to the template conversion rules
     *
	   * @param  clip String which should be converted
	   * @return String clip with backslashes removed
	   */
    public static String replaceAllSlashes(String clip)
	  {
		char ch,nextch;
		StringBuffer result = new StringBuffer();
		for ( int i=0; i<clip.length(); i++)
		{
			ch=clip.charAt(i);
			if (ch=='\\' && i+1<clip.length())
			{
				nextch=clip.charAt(++i);
				switch(nextch)
				{
				  case 'b' :
					ch='\b';
					break;
				  case 'n' :
					ch='\n';
					break;
				  case 'r' :
					ch='\r';
					break;
				  case 't' :
					ch='\t';
					break;
				  case '"' :
					ch='\"';
					break;
				  default :
					ch='\n';
					break;
				}
			}
			else if (ch=='%' && i+1<clip.length())
			{
			   //verdopplung ungueltig
			   nextch=clip.charAt(i+1);
			   if (nextch=='%')
			   {
				   ++i; //shortcut, next for-loop will discard the next char
				   //ch is already correct
			   }
			}
			result.append(ch);
		}
		return result.toString();
	}

      /**
      * replaces all backslashes in a string corresponding to the template coversion rules, and drops each '&' in front of the following char
      *
      * @param clip String which should be converted
      * @param QT_SubKey whether the '&' characters are to be dropped<br>
      * @return String clip with backslashes removed
      */
  	  public static String replaceAllSlashes(String clip, boolean QT_SubKey )
  	{
  		clip  = replaceAllSlashes(clip);
  		if( QT_SubKey )
  		{
  			char ch;
  			StringBuffer result = new StringBuffer();
  		for ( int i=0; i<clip.length(); i++)
  		{
  			ch=clip.charAt(i);
  			if (ch=='&' && i+1<clip.length() && clip.charAt(i+1)=='&') {
  				ch=clip.charAt(++i);
  			} else if ( ch == '&' && i+1<clip.length() ) {
  				ch=clip.charAt(++i);
  			}
  			result.append(ch);
  		}
  		return result.toString();
  	}
  	else return clip;
  }



    public void setCurrencyString(String curr) {
	      currencySign=curr;
    }

    public String _getMessageName ()
    {
      return "StringEx";
    }
}
