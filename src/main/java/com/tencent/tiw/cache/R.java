package com.tencent.tiw.cache;

 public final class R {
     private R() {}

     public static final class string {
         public static int app_name = 0x7f1201bb;
         private string() {}

     }

 }
