package com.ralvotro.anxinbang;

/** The data-binding variable ids the checked-in binding classes compare with. */
public class BR {
  public static final int _all = 0;

  public static final int model = 1;

  public static final int vm = 2;
}
