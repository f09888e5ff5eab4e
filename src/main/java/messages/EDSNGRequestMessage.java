package messages;

import common.Message;

import java.util.Map;

public class EDSNGRequestMessage extends Message
{
    private static final String MESSAGE_NAME = "EDSNGRequestMessage";

    
    private String template;
    
    /**
     * This is a raw Map, so key and value types are not checked at compile time. It is held by
     * reference, so edits the caller makes after construction are visible here.
     */
    private Map templateParams;
    
    private long eventDataId;
    
    private long tableId;

    /**
     * template and templateParams stay null, and both ids stay 0, until the setters are called.
     */
    public EDSNGRequestMessage()
    {
    }

    
   /**
    * Gets the template attribute.
    * @return String
    */
    public String getTemplate()
    {
        return template;
    }

   /**
    * Sets the template attribute.
    * @param String The attribute to set.
    */
    public void setTemplate(String template)
    {
        this.template = template;
    }

    
   /**
    * Gets the templateParams attribute.
    * @return Map
    */
    public Map getTemplateParams()
    {
        return templateParams;
    }

   /**
    * Sets the templateParams attribute.
    * Sets parameters for the template.
    * @param Map The attribute to set.
    */
    public void setTemplateParams(Map templateParams)
    {
        this.templateParams = templateParams;
    }

    
   /**
    * Gets the eventDataId attribute.
    * @return long
    */
    public long getEventDataId()
    {
        return eventDataId;
    }

   /**
    * Sets the eventDataId attribute.
    * @param long The attribute to set.
    */
    public void setEventDataId(long eventDataId)
    {
        this.eventDataId = eventDataId;
    }

    
   /**
    * Gets the tableId attribute.
    * @return long
    */
    public long getTableId()
    {
        return tableId;
    }

   /**
    * Sets the tableId attribute.
    * @param long The attribute to set.
    */
    public void setTableId(long tableId)
    {
        this.tableId = tableId;
    }

    
    /**
     * Creates new EDSNGRequestMessage
     */
    public EDSNGRequestMessage(int msgNumber, String template, Map templateParams, long eventDataId, long tableId)
    {
        super(msgNumber);
        this.template = template;
        this.templateParams = templateParams;
        this.eventDataId = eventDataId;
        this.tableId = tableId;
    }

    /**
     * This constructor omits super(msgNumber), so the message number comes from the no-arg Message
     * constructor.
     */
    public EDSNGRequestMessage(String template, Map templateParams, long eventDataId, long tableId)
    {
        this.template = template;
        this.templateParams = templateParams;
        this.eventDataId = eventDataId;
        this.tableId = tableId;
    }

    
    
    public String toString()
    {

        StringBuffer sb = new StringBuffer();

        sb.append("|MN-" + MESSAGE_NAME);
        sb.append("|mN-" + msgNumber);
        
        sb.append("|t-" + template);
        
        // The map prints through its own toString. A null map prints as "null".
        sb.append("|tP-" + templateParams);
        
        sb.append("|eDI-" + eventDataId);
        
        sb.append("|tI-" + tableId);
        
        
        return sb.toString();
    }

    /**
     * Gets the message name.
     * @return The message name.
     */
    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

}
