/*
 * Wraps a ProtoMessage builder so callers can set its value through this object and then call
 * build to produce the message.
 */
package unnamed

import com.google.protobuf.aEiAvieEnEm_2

class MessageDsl(val builder: ProtoMessage.ProtoMessageBuilder) {
  companion object Factory {
    fun create(builder: ProtoMessage.ProtoMessageBuilder): MessageDsl {
      return MessageDsl(builder)
    }
  }

  fun build(): ProtoMessage {
    val message = builder.build()
    return message
  }

  /**
   * Passes the value straight to the wrapped builder, so the next build call includes it.
   */
  fun setValue(value: aEiAvieEnEm_2) {
    builder.setValue(value)
  }
}
