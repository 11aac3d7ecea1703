#!/usr/bin/env bash
# Android build steps that Maven has no plugin for here, run by pom.xml before compiling:
# unpacks each AAR that Maven copied to target/aar-files, puts its classes on the class path
# (main or test, as its scope), then has Debian's aapt make R (with every library's R package)
# and the resource package that Robolectric loads.
set -e
t=$PWD/target
rm -rf $t/aars
for scope in main test; do
    out=$t/classes
    [ $scope = test ] && out=$t/test-classes
    mkdir -p $out
    for f in $t/aar-files/$scope/*.aar; do
        d=$t/aars/$scope/$(basename "$f" .aar)
        mkdir -p $d
        (cd $d && jar xf "$f")
        for j in $d/classes.jar $d/libs/*.jar; do
            if [ -f "$j" ]; then (cd $out && jar xf "$j"); fi
        done
    done
done
rm -rf $t/classes/META-INF $t/test-classes/META-INF
res=
for d in $t/aars/main/*/res; do res="$res -S $d"; done
pkgs=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $t/aars/main/*/AndroidManifest.xml | paste -sd:)
mkdir -p $t/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
    -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$pkgs" -J $t/generated-sources/r -F $t/resources.ap_
