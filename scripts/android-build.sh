#!/bin/bash
# Android side of the Maven build: unpacks the support library AARs (classes into target/classes,
# androidx.test AARs into target/test-classes), makes the bundled database asset from its SQL
# script, and runs aapt for R.java and the resource apk that Robolectric loads.
set -euo pipefail
T=target
mkdir -p $T/aar-unpacked $T/classes $T/test-classes $T/generated-sources/r $T/assets
packages=()
res=()
for aar in $T/aars/*.aar; do
    d=$T/aar-unpacked/$(basename "$aar" .aar)
    rm -rf "$d"; unzip -q -o "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d $T/classes -x 'META-INF/*'
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d $T/classes -x 'META-INF/*'; done
    [ -d "$d/res" ] && res+=(-S "$d/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
for aar in $T/test-aars/*.aar; do
    [ -f "$aar" ] || continue
    d=$T/aar-unpacked/test-$(basename "$aar" .aar)
    rm -rf "$d"; unzip -q -o "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d $T/test-classes -x 'META-INF/*'
done
rm -f $T/assets/Learn_Urdu_Database
sqlite3 $T/assets/Learn_Urdu_Database < src/main/sql/Learn_Urdu_Database.sql
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk \
    -S src/main/res "${res[@]}" -A $T/assets \
    -J $T/generated-sources/r --extra-packages "$extra" -F $T/resources.ap_
