package entity;

/** Base of the app's response beans (Gson fills their fields). */
public class BaseEntity {
}
