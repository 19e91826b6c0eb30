#!/bin/bash
# Unpacks the AARs (classes onto the class path, resources for aapt) and builds R and the resource apk.
set -e
T=target; mkdir -p $T/gen $T/classes $T/test-classes
res=(); pkgs=
for aar in $T/aar/*.aar; do
    d=${aar%.aar}; rm -rf $d; unzip -qo $aar -d $d
    out=$T/classes; [[ $aar == */monitor-* || $aar == */espresso-* ]] && out=$T/test-classes
    for j in $d/classes.jar $d/libs/*.jar; do [ -f $j ] && unzip -qo $j -d $out; done
    if [ -d $d/res ]; then
        sed -i -E 's/<id name=/<item type="id" name=/; s/<attr format="[^"]*" name="android:/<attr name="android:/; s/(<attr name="android:[^"]*") format="[^"]*"/\1/' $d/res/values*/*.xml 2>/dev/null || true
        res+=(-S $d/res)
    fi
    [ -s $d/R.txt ] && pkgs=$pkgs:$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2)
done
aapt package -f -m --auto-add-overlay --no-version-vectors -J $T/gen -M src/main/AndroidManifest.xml \
    -S src/main/res "${res[@]}" -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages ${pkgs#:} -F $T/resources.ap_
