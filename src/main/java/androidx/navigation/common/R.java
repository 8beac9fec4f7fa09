package androidx.navigation.common;

public final class R {
  private R() {}

  public static final class attr {
    public static final int action = 0x7f030002;
    public static final int argType = 0x7f03003c;
    public static final int destination = 0x7f030163;
    public static final int enterAnim = 0x7f030196;
    public static final int exitAnim = 0x7f03019e;
    public static final int launchSingleTop = 0x7f03024a;
    public static final int mimeType = 0x7f0302e3;
    public static final int nullable = 0x7f030317;
    public static final int popEnterAnim = 0x7f030341;
    public static final int popExitAnim = 0x7f030342;
    public static final int popUpTo = 0x7f030343;
    public static final int popUpToInclusive = 0x7f030344;
    public static final int popUpToSaveState = 0x7f030345;
    public static final int restoreState = 0x7f030366;
    public static final int route = 0x7f03036c;
    public static final int startDestination = 0x7f0303b4;
    public static final int uri = 0x7f03047c;

    private attr() {}
  }

  public static final class styleable {
    public static final int NavAction_android_id = 0x00000000;
    public static final int NavAction_destination = 0x00000001;
    public static final int NavAction_enterAnim = 0x00000002;
    public static final int NavAction_exitAnim = 0x00000003;
    public static final int NavAction_launchSingleTop = 0x00000004;
    public static final int NavAction_popEnterAnim = 0x00000005;
    public static final int NavAction_popExitAnim = 0x00000006;
    public static final int NavAction_popUpTo = 0x00000007;
    public static final int NavAction_popUpToInclusive = 0x00000008;
    public static final int NavAction_popUpToSaveState = 0x00000009;
    public static final int NavAction_restoreState = 0x0000000a;

    public static final int NavArgument_android_defaultValue = 0x00000001;
    public static final int NavArgument_android_name = 0x00000000;
    public static final int NavArgument_argType = 0x00000002;
    public static final int NavArgument_nullable = 0x00000003;

    public static final int NavDeepLink_action = 0x00000001;

    public static final int NavDeepLink_android_autoVerify = 0x00000000;
    public static final int NavDeepLink_mimeType = 0x00000002;
    public static final int NavDeepLink_uri = 0x00000003;

    public static final int NavGraphNavigator_startDestination = 0x00000000;

    public static final int Navigator_android_id = 0x00000001;
    public static final int Navigator_android_label = 0x00000000;
    public static final int Navigator_route = 0x00000002;
    public static final int[] NavAction =
        new int[] {
          0x010100d0,
          0x7f030163,
          0x7f030196,
          0x7f03019e,
          0x7f03024a,
          0x7f030341,
          0x7f030342,
          0x7f030343,
          0x7f030344,
          0x7f030345,
          0x7f030366
        };
    public static final int[] NavArgument =
        new int[] {
          0x01010003,
          0x010101ed,
          0x7f03003c,
          0x7f030317
        };
    public static final int[] NavDeepLink =
        new int[] {
          0x010104ee,
          0x7f030002,
          0x7f0302e3,
          0x7f03047c
        };
    public static final int[] NavGraphNavigator =
        new int[] {
          0x7f0303b4
        };
    public static final int[] Navigator =
        new int[] {
          0x01010001,
          0x010100d0,
          0x7f03036c
        };

    private styleable() {}
  }
}
