package com.bellatix.litepager;

 public final class R {
     private R() {}

     public static final class attr {
         private attr() {}

         public static int autoScroll = 0x7f040053;
         public static int autoScrollInterval = 0x7f040054;
         public static int autoScrollOrientation = 0x7f040055;
         public static int bottomAlpha = 0x7f0400a1;
         public static int bottomScale = 0x7f0400a4;
         public static int flingDuration = 0x7f0401f2;
         public static int middleAlpha = 0x7f040328;
         public static int middleScale = 0x7f040329;
         public static int orientation = 0x7f040373;
         public static int topAlpha = 0x7f0406e2;
         public static int topScale = 0x7f0406e3;
     }

     public static final class id {
         private id() {}

         public static int down = 0x7f0a017f;
         public static int horizontal = 0x7f0a0206;
         public static int left = 0x7f0a02c7;
         public static int right = 0x7f0a048b;
         public static int up = 0x7f0a075e;
         public static int vertical = 0x7f0a0767;
     }

     public static final class string {
         private string() {}

         public static int app_name = 0x7f1201bb;
     }

     public static final class styleable {
         private styleable() {}

         public static int[] LitePager = {0x7f040053, 0x7f040054, 0x7f040055, 0x7f0400a1, 0x7f0400a4, 0x7f0401f2, 0x7f040328, 0x7f040329, 0x7f040373, 0x7f0406e2, 0x7f0406e3};
         public static int LitePager_autoScroll = 0;
         public static int LitePager_autoScrollInterval = 1;
         public static int LitePager_autoScrollOrientation = 2;
         public static int LitePager_bottomAlpha = 3;
         public static int LitePager_bottomScale = 4;
         public static int LitePager_flingDuration = 5;
         public static int LitePager_middleAlpha = 6;
         public static int LitePager_middleScale = 7;
         public static int LitePager_orientation = 8;
         public static int LitePager_topAlpha = 9;
         public static int LitePager_topScale = 10;
     }

 }
