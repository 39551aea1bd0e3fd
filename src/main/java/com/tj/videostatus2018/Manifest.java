package com.tj.videostatus2018;

public final class Manifest
{
  public final static class permission
  {
    public final static String C2D_MESSAGE = "com.tj.videostatus2018.permission.C2D_MESSAGE";
  }
}
