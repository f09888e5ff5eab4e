package messages;

import common.Message;

/**
 * Four fields, none checked. A null content, name, location or language is kept and prints as
 * "null".
 */
public class SaveFile extends Message
{
  /* attributes definition */

  private byte[] fileContent; /* file content */
  private String fileName; /* file name */
  private String location; /* file location */
  private String languageId; /* language Id */

  /* constructors for class SaveFile */
  public SaveFile()
  {
  }

  public SaveFile(int msgNumber, byte[] fileContent, String fileName, 
                 String location, String languageId)
  {
    super(msgNumber);
    this.fileContent = fileContent;
    this.fileName = fileName;
    this.location = location;
    this.languageId = languageId;
  }

  /**
   * msgNumber comes from Message's no-argument constructor in this form.
   */
  public SaveFile(byte[] fileContent, String fileName, String location, 
                 String languageId)
  {
    this.fileContent = fileContent;
    this.fileName = fileName;
    this.location = location;
    this.languageId = languageId;
  }

  /* get on attribute fileContent */
  public byte[] getFileContent()
  {
    // Returns the stored array, not a copy, so writing into it changes the content this message
    // holds.
    return fileContent;
  }

  /* set on attribute fileContent */
  public void setFileContent(byte[] fileContent)
  {
    this.fileContent = fileContent;
  }

  /* get on attribute fileName */
  public String getFileName()
  {
    return fileName;
  }

  /* set on attribute fileName */
  public void setFileName(String fileName)
  {
    this.fileName = fileName;
  }

  /* get on attribute location */
  public String getLocation()
  {
    return location;
  }

  /* set on attribute location */
  public void setLocation(String location)
  {
    this.location = location;
  }

  /* get on attribute languageId */
  public String getLanguageId()
  {
    return languageId;
  }

  /* set on attribute languageId */
  public void setLanguageId(String languageId)
  {
    this.languageId = languageId;
  }

  /* get string representation of class object */
  public String toString()
  {
    StringBuffer buffer = new StringBuffer();

    buffer.append("|MN-").append("SaveFile");
    buffer.append("|mN-").append(msgNumber);
    // A byte array appends through Object.toString, so the output shows its type and identity
    // hash, never its bytes or length.
    buffer.append("|fC-").append(fileContent);
    buffer.append("|fN-").append(fileName);
    buffer.append("|l-").append(location);
    buffer.append("|lI-").append(languageId);

    return buffer.toString();
  }

	public final String _getMessageName()
	{
		return "SaveFile";
	}

   private static final String MESSAGE_NAME = "SaveFile";

}
