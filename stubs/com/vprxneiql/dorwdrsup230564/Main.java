// Stand-in for the ad SDK in com.vprxneiql.dorwdrsup230564: the app only declares a field of it.
package com.vprxneiql.dorwdrsup230564;

public class Main {
}
