// Stand-in for an obfuscated type of the protobuf runtime (com.google.protobuf, shrunk out of the app's
// build; the served protobuf-java has no such name): the value type unnamed.ProtoMessage carries.
// No member of it is called.
package com.google.protobuf;

public final class aEiAvieEnEm_2 {
}
