/*
 * An immutable holder of one value, made only through the nested builder because the constructor
 * is private; build also works with nothing set, giving a message whose value is null.
 */
package unnamed;

import com.google.protobuf.aEiAvieEnEm_2;

/** The message {@link MessageDsl} builds: one value, set through its builder. */
public final class ProtoMessage {
    private final aEiAvieEnEm_2 value;

    private ProtoMessage(aEiAvieEnEm_2 value) {
        this.value = value;
    }

    public static final class ProtoMessageBuilder {
        private aEiAvieEnEm_2 value;

        public ProtoMessageBuilder setValue(aEiAvieEnEm_2 value) {
            this.value = value;
            return this;
        }

        public ProtoMessage build() {
            return new ProtoMessage(value);
        }
    }
}
