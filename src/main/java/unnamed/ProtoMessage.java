/*
 * Message type whose shared default instance is registered with BaseMessage when the class loads.
 * The base class asks dynamicMethod for numbered services and receives a flag, the message info,
 * new instances or the default.
 */
package unnamed;

public final class ProtoMessage extends BaseMessage<ProtoMessage, ProtoMessageBuilder> implements MessageInterface {
   /**
    * This initializer runs before the static block below, so the instance already exists when it
    * is registered.
    */
   private static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();
   private int bitField;
   private long version;
   private String name = "";

   static {
      BaseMessage.registerDefault(ProtoMessage.class, DEFAULT_INSTANCE);
   }

   @Override
   public final Object dynamicMethod(int method, Object arg0, Object arg1) {
      // Method is shifted to a zero-based step. Method 1 gives byte 1, 3 the message info, 4 a new
      // message, 5 a new builder and 6 the default instance. Method 2 and any other value give
      // null.
      int step = method - 1;
      Object result;
      switch (step) {
         case 0:
            result = (byte) 1;
            break;
         case 2:
            result = new MessageInfoData(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            break;
         case 3:
            result = new ProtoMessage();
            break;
         case 4:
            result = new ProtoMessageBuilder(null);
            break;
         case 5:
            result = DEFAULT_INSTANCE;
            break;
         default:
            result = null;
      }

      return result;
   }

   public static ProtoMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }
}
