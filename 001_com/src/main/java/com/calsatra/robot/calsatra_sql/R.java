package com.calsatra.robot.calsatra_sql;

public final class R {
    private R() {
    }
}
